/*
 * Draws a matched span as a stroked circle with bold, centered text inside it, sizing everything
 * from its own text paint rather than the host paint; getSize reserves the width and leaves fm
 * untouched.
 */
package app.list
import X.*

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.style.ReplacementSpan

// Draws the text between the brackets centered inside an outlined circle.
class CircleNumberSpan(color: Int, textSize: Float): ReplacementSpan() {
	val circlePaint: android.graphics.Paint
	val padding = 8.0f
	val textPaint: android.graphics.Paint
	init {
		val paint = android.graphics.Paint()
		paint.strokeWidth = 2.0f
		paint.color = color
		paint.style = android.graphics.Paint.Style.STROKE
		this.circlePaint = paint
		val paint2 = android.graphics.Paint()
		paint2.color = -1
		paint2.textSize = textSize
		paint2.textAlign = android.graphics.Paint.Align.CENTER
		paint2.typeface = android.graphics.Typeface.create(android.graphics.Typeface.SANS_SERIF, 1)
		this.textPaint = paint2
	}
	override fun draw(canvas: android.graphics.Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: android.graphics.Paint) {
		// Circle diameter before padding: with textSize 30 it is 45, so the padded box is 8 + 8 +
		// 45 = 61 and the radius is 30.5.
		val diameter = this.textPaint.textSize * 1.5f
		val x2 = x + (2f * this.padding + diameter) / 2f
		canvas.drawCircle(this.padding + x2, this.padding + (top + (2f * this.padding + diameter) / 2f), (this.padding * 2f + diameter) / 2f, this.circlePaint)
		// Drops the first and last characters, so "[12]" displays as 12.
		val str = text?.subSequence(start + 1, end - 1).toString()
		val paint2 = this.textPaint
		val descent = paint2.descent()
		// Subtracting half of ascent plus descent moves the baseline so the glyphs sit vertically
		// centered on the circle's center.
		canvas.drawText(str, x2 + this.padding, (top + (2f * this.padding + diameter) / 2f) - ((paint2.ascent() + descent) / 2f) + this.padding, paint2)
	}

	/**
	 * Width reserved in the line: with textSize 30 it is (16 + 30) * 1.5 = 69 pixels.
	 */
	override fun getSize(paint: android.graphics.Paint, text: CharSequence, start: Int, end: Int, fm: android.graphics.Paint.FontMetricsInt?): Int =
		((2f * this.padding + this.textPaint.textSize) * 1.5f).toInt()
}
