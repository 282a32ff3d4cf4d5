/*
 * A pill-shaped gradient drawable that paints two language labels, one centered in each half.
 * onBoundsChange sets the corner radius and splits the bounds into left and right halves. draw
 * paints the gradient first, then places English and Arabic in the halves, ordered by the default
 * locale's layout direction. Orientation and colors are fixed once in init.
 */
package tech.lorvanor.matjar.helper

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.LayoutDirection
import android.util.TypedValue

import androidx.core.content.res.ResourcesCompat
import androidx.core.text.TextUtilsCompat

import java.util.Locale

import tech.lorvanor.matjar.R

class TrackDrawable(private val context: Context) : GradientDrawable() {
    /**
     * Paint of the text on track
     */
    private val trackLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = this@TrackDrawable.context.resources.getDimension(R.dimen._14sdp)
        typeface = ResourcesCompat.getFont(this@TrackDrawable.context, R.font.cairo_regular)
        color = Color.WHITE
    }
    /**
     * Both halves stay empty until the first onBoundsChange fills them.
     */
    private val textOffBounds: Rect = Rect()
    private val textOnBounds: Rect = Rect()

    override fun onBoundsChange(r: Rect) {
        super.onBoundsChange(r)
        // A radius of half the height makes both ends fully round.
        cornerRadius = r.height() / 2f
        textOffBounds.set(r)
        textOffBounds.right = r.centerX()
        textOnBounds.set(textOffBounds)
        // For bounds 0,0,200,60 the off half is 0..100 and, shifted by its width of 100, the on
        // half is 100..200.
        textOnBounds.offset(textOffBounds.width(), 0)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The locale is read on every draw, so a changed default locale shows at the next redraw.
        val locale = Locale.getDefault()
        val direction = TextUtilsCompat.getLayoutDirectionFromLocale(locale)
        val isLTR = direction == LayoutDirection.LTR
        val enText = context.resources.getText(R.string.english)
        val arText = context.resources.getText(R.string.arabic)
        // Left-to-right locales put English on the left and Arabic on the right; right-to-left
        // locales swap them.
        drawLabel(canvas, textOffBounds, trackLabelPaint, if (isLTR) enText else arText)
        drawLabel(canvas, textOnBounds, trackLabelPaint, if (isLTR) arText else enText)
    }

    private fun drawLabel(
        canvas: Canvas,
        bounds: Rect,
        labelPaint: Paint,
        labelText: CharSequence?
    ) {
        if (labelText != null) {
            val labelTextRect = RectF()
            // The rect starts at the origin with the text's width and its ascent-to-descent
            // height.
            labelTextRect.right = labelPaint.measureText(labelText, 0, labelText.length)
            labelTextRect.bottom = labelPaint.descent() - labelPaint.ascent()
            // Shifting by the difference in centers centers the text; a 40-pixel label in a half
            // centered at 50 starts at 30.
            labelTextRect.left += bounds.centerX() - labelTextRect.centerX()
            // Subtracting the negative ascent turns the rect's top into the baseline that drawText
            // expects.
            labelTextRect.top += bounds.centerY() - labelTextRect.centerY() - labelPaint.ascent()
            canvas.drawText(
                labelText.toString(),
                labelTextRect.left,
                labelTextRect.top,
                labelPaint
            )
        }
    }

    /**
     * Both converters use the system display metrics rather than this drawable's context
     * resources.
     */
    private val Float.sp2Px: Float
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this,
            Resources.getSystem().displayMetrics
        )

    private val Float.dp2Px: Float
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
        )

    init {
        // The gradient runs left to right, from the first color to the second.
        orientation = Orientation.LEFT_RIGHT
        colors = intArrayOf(
            Color.parseColor("#23bcba"), Color.parseColor("#45e994")
        )
    }
}
