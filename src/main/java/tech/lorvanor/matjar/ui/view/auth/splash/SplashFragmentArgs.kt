/*
 * Carries the splash screen's single argument, withLogin, to and from a Bundle under the key
 * "withLogin". When the key is missing, fromBundle falls back to false, matching the constructor
 * default, so a destination opened without arguments takes the animated-logo path.
 */
package tech.lorvanor.matjar.ui.view.auth.splash

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SplashFragmentArgs(val withLogin: Boolean = false) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("withLogin", this.withLogin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashFragmentArgs {
            bundle.classLoader = SplashFragmentArgs::class.java.classLoader
            val __withLogin : Boolean
            if (bundle.containsKey("withLogin")) {
                __withLogin = bundle.getBoolean("withLogin")
            } else {
                __withLogin = false
            }
            return SplashFragmentArgs(__withLogin)
        }
    }
}
