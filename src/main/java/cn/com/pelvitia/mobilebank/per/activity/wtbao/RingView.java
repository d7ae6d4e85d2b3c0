/*
 * Draws a ring chart: a full circle with the track paint, and over it an arc with the progress
 * paint that starts at the top and grows clockwise by sweepAngle. initialize centers a square of
 * side 2 × margin dp in a width and height read from AppConfig.pageSizeLimit and
 * AppConfig.maxRetryCount, builds the paints and starts a RingAnimator. That animator raises
 * sweepAngle from its own thread, and onDraw repaints on each postInvalidate.
 */
package cn.com.pelvitia.mobilebank.per.activity.wtbao;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.web.AppConfig;

public final class RingView extends View {
    
    // 扇环的宽
    public int widthPx;
    // 扇环的高
    public int heightPx;
    public int widthDp;
    public int heightDp;
    // 扇环内边缘最左的x值
    public int left;
    // 扇环内边缘最上的y值
    public int top;
    // 扇环内边缘最右的x值
    public int right;
    // 扇环内边缘最下的y值
    public int bottom;
    // 扇环的边距离
    public int margin;
    // 边距的像素值
    public int marginPx;
    private RectF bounds;
    private Paint trackPaint;
    private Paint progressPaint;
    private Paint highlightPaint;
    private float radius;
    private float textBaseline;
    int tick = 0;//总步数
    public int step = 3;
    float sweepAngle = 0;//已绘制的弧度
    private int trackColor = getResources().getColor(R.color.white);
    public float maxAngle = 60f;
    private float startAngle = 0f;
    Context context;
    int counter = 0;
    /**
     * RingAnimator runs while its frame count is at most frameLimit × ratio − 1, and each frame
     * adds 12 degrees, so 30 frames make a full circle and ratio is roughly the share of it that
     * gets filled.
     */
    int frameLimit;
    double ratio; 
    private int strokeWidth;
    
    /**
     * dis is half the ring's side in dp, and strokeWidth is the progress stroke in pixels.
     */
    public RingView(Context context, int dis,double percent,int strokeWidth) {
        super(context);
        this.context = context;
        this.margin = dis;
        this.frameLimit = 30;
        this.ratio = percent;
        this.strokeWidth = strokeWidth;
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 1.5 gives (int)(4.5 + 0.5) = 5.
     */
    private static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
    
    private static int pxToDp(Context context, float px) {
    	float scale = context.getResources().getDisplayMetrics().density;
    	return (int) (px / scale + 0.5f);
    }
    /**
     * Must run before the view is drawn, since bounds and every paint are only created here; each
     * call also starts another RingAnimator. Example: widthPx 720 at density 2 gives widthDp 360,
     * and margin 100 gives left = dpToPx(80) = 160 and right = dpToPx(280) = 560, a 400 px span
     * centered in 720.
     */
    public final void initialize() {
    	widthPx = AppConfig.pageSizeLimit;
    	heightPx = AppConfig.maxRetryCount;
    	widthDp = pxToDp(context, widthPx);
    	left = dpToPx(context, (widthDp - margin * 2) / 2);
    	right = dpToPx(context, (widthDp - margin * 2) / 2 + margin * 2);
    	heightDp =pxToDp(context, heightPx);
    	top = dpToPx(context, (heightDp - margin * 2) / 2);
    	bottom = dpToPx(context, (heightDp - margin * 2) / 2 + margin * 2);
        marginPx = dpToPx(context, margin);
        // 初始化轨道画笔
        trackPaint = new Paint();
        trackPaint.setColor(trackColor);
        trackPaint.setAntiAlias(true);
        // The track and highlight strokes are one pixel thinner than the progress stroke, so the
        // progress arc covers the track beneath it.
        trackPaint.setStrokeWidth(strokeWidth - 1);
        trackPaint.setStyle(Paint.Style.STROKE);
        
        highlightPaint = new Paint();
        highlightPaint.setColor(getResources().getColor(R.color.red));
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStrokeWidth(strokeWidth - 1);
        highlightPaint.setStyle(Paint.Style.STROKE);
        
        // 初始化扇环画笔
        progressPaint = new Paint();
        progressPaint.setColor(getResources().getColor(R.color.blue));
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(strokeWidth);
        // 设置文字大小
        progressPaint.setTextSize(50f);
        progressPaint.setTextAlign(Paint.Align.CENTER);
        progressPaint.setTextAlign(Paint.Align.CENTER);
        progressPaint.setStyle(Paint.Style.STROKE);
        
        bounds = new RectF();
        bounds.set(left, top, right, bottom);
        // 取宽度的一半
        radius = widthPx / 2;
        
        // 计算文字基线
        Paint.FontMetricsInt metrics = progressPaint.getFontMetricsInt();
        // Centers text vertically in bounds: top, plus half of the height left after the font's
        // extent, minus metrics.top.
        textBaseline = (int) (bounds.top + (bounds.bottom - bounds.top - metrics.bottom + metrics.top) / 2f - metrics.top);
        new RingAnimator(this);// 启动动画线程
    }
    
    
    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Angle −90 is the top of the oval, and the full track is drawn first so that the progress
        // arc lies over it.
        canvas.drawArc(bounds, -90, 360, false, trackPaint);
		canvas.drawArc(bounds, -90, sweepAngle, false, progressPaint);
    }
}
