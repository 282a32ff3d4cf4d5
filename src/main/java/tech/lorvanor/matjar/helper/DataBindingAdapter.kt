/*
 * Data binding adapters that map layout attributes onto the helper extensions: a focus-only hint,
 * Glide image loading with fixed placeholders, a price-plus-currency label, and splitting a
 * "yyyy-MM-dd HH:mm:ss" timestamp into a date or a time. The companion methods are @JvmStatic so
 * binding classes can call them statically. The @BindingMethods entry maps app:setImageResource
 * directly onto ImageView.setImageResource.
 */
package tech.lorvanor.matjar.helper

import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.jvm.JvmStatic

import tech.lorvanor.matjar.R

@BindingMethods(
    BindingMethod(
        type = ImageView::class,
        attribute = "app:setImageResource",
        method = "setImageResource"
    )
)
class DataBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("android:focusableHint")
        fun setHint(editText: EditText, focusableHint: String?) {
            editText.setFocusableHint(focusableHint)
        }

        @JvmStatic
        @BindingAdapter("android:loadImage")
        fun loadImage(imageView: ImageView, url: String?): Unit? {
            // A null URL skips the load entirely and leaves the current image in place, returning
            // null instead of Unit.
            return url?.let {
                imageView.loadImageWithGlide(
                    url = it,
                    placeholder = R.drawable.placeholder_image,
                    errorPlaceholder = R.drawable.placeholder_image
                )
            }
        }

        @JvmStatic
        @BindingAdapter("android:loadProfileImage")
        fun loadProfileImage(imageView: ImageView, url: String?): Unit? {
            // Same as loadImage but with the profile placeholder for both loading and error.
            return url?.let {
                imageView.loadImageWithGlide(
                    url = it,
                    placeholder = R.drawable.placeholder_profile,
                    errorPlaceholder = R.drawable.placeholder_profile
                )
            }
        }

        /**
         * With requireAll false the adapter runs when either attribute is bound, and the missing
         * one arrives as null.
         */
        @JvmStatic
        @BindingAdapter(
            value = ["bind:price", "bind:currency"],
            requireAll = false
        )
        fun setPrice(textView: TextView, price: String?, currency: String?) {
            // Empty or null parts get defaults: price "150" with no currency gives "150 " followed
            // by the egy_currency string, and an empty price gives "0" before the currency.
            textView.text =
                String.format(
                    "%s %s",
                    if (TextUtils.isEmpty(price))
                        "0"
                    else
                        price,
                    if (TextUtils.isEmpty(currency))
                        textView.context.getString(R.string.egy_currency)
                    else
                        currency
                )
        }

        @JvmStatic
        @BindingAdapter("android:spiltDate")
        fun setDate(textView: TextView, date: String?) {
            // An empty or null date leaves the TextView's existing text unchanged.
            if (TextUtils.isEmpty(date)) return

            // Locale.ENGLISH keeps the parsing and the output digits independent of the device
            // locale; the output reorders the date to day, month, year with slashes.
            val inputSdf = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.ENGLISH)
            val outputSdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

            try {
                val mDate = inputSdf.parse(date)
                textView.text = outputSdf.format(mDate ?: date)
            } catch (e: ParseException) {
                // Text that does not match the input pattern is shown as it came.
                textView.text = date
            }
        }

        @JvmStatic
        @BindingAdapter("android:spiltTime")
        fun setTime(textView: TextView, date: String?) {
            if (TextUtils.isEmpty(date)) return

            val inputSdf = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.ENGLISH)
            // The "h:mm a" pattern gives a 12-hour clock, so "14:07:00" in the input becomes "2:07
            // PM".
            val outputSdf = SimpleDateFormat("h:mm a", Locale.ENGLISH)

            try {
                val mDate = inputSdf.parse(date)
                textView.text = outputSdf.format(mDate ?: date)
            } catch (e: ParseException) {
                textView.text = date
            }
        }
    }
}
