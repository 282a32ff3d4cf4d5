package tech.lorvanor.matjar.helper.viewpager2Transformations

import android.util.LayoutDirection
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.text.TextUtilsCompat
import androidx.viewpager2.widget.ViewPager2
import java.util.Locale

private const val MIN_SCALE = 0.75f

@RequiresApi(21)
class DepthPageTransformer : ViewPager2.PageTransformer {
    /**
     * Read once when the transformer is created, so a locale change afterwards does not flip the
     * direction.
     */
    private var isLeftToRight = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.LTR
    override fun transformPage(view: View, position: Float) {
        when {
            position < -1 -> { // (-Infinity;-1)
                view.alpha = 0f // minimize alpha, view is not visible

            }
            // Undo translation, depth and scale from the (0;1] branch, because those values stay
            // on the view.
            position <= 0 -> { // [-1;0]
                view.alpha = 1f // set alpha to fully visible
                view.translationX = 0f // reset translation
                view.translationZ = 0f // reset translation
                view.scaleX = 1f // reset scale
                view.scaleY = 1f // reset scale

            }
            position <= 1 -> { // (0;1]
                view.alpha = 1 - position // depends on distance from page

                // In right-to-left layouts the pager slides the other way, so the offset sign is
                // reversed.
                view.translationX = if (isLeftToRight) -position * view.width else position * view.width // counteract default slide transition

                view.translationZ = -1f // ensure that page on the right is below previous one

                // Scale shrinks linearly to MIN_SCALE as the page leaves, e.g. position 0.5 gives
                // 0.75 + 0.25 * 0.5 = 0.875.
                val scaleFactor = (MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position)))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> { // (1;+Infinity)
                view.alpha = 0f // minimize alpha, view is not visible
            }
        }
    }
}
