package com.fenradex.mywheelviewlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fenradex.mywheelviewlibrary.adapter.WheelAdapter;
import com.fenradex.mywheelviewlibrary.listener.OnItemSelectedListener;

/**
 * A vertical wheel of the adapter's items. The selected item sits in the middle between two lines;
 * dragging scrolls the wheel and releasing settles it on the nearest item, and a tap on an item
 * above or below the middle moves to it. Either way the listener hears of a new selection.
 */
public class WheelView extends View {

    /**
     * Rows shown when the height is not fixed by the layout.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float itemHeight;
    private final int touchSlop;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean isCyclic = true;
    private int currentItem;
    /**
     * Scroll distance in px from item 0 to the middle; currentItem * itemHeight when settled.
     */
    private float scrollY;
    private float lastY;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        itemHeight = textSize * 2.4f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        selectedPaint.setTextSize(textSize * 1.1f);
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setFakeBoldText(true);
        otherPaint.setTextSize(textSize);
        otherPaint.setColor(Color.parseColor("#AAAAAA"));
        otherPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    /**
     * Moves the wheel to index without telling the listener.
     */
    public void setCurrentItem(int index) {
        int count = getCount();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        scrollY = currentItem * itemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        int count = getCount();
        if (count == 0) {
            return;
        }
        int first = (int) Math.floor(scrollY / itemHeight);
        int half = (int) (getHeight() / itemHeight / 2) + 1;
        for (int i = first - half; i <= first + half + 1; i++) {
            int index = isCyclic ? Math.floorMod(i, count) : i;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - scrollY;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? selectedPaint : otherPaint;
            // Baseline so that the text is centred on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                // 滑动时不让外层布局拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // A tap moves the tapped row to the middle.
                    scrollBy(Math.round((event.getY() - getHeight() / 2f) / itemHeight) * itemHeight);
                }
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    private void scrollBy(float dy) {
        scrollY += dy;
        if (!isCyclic) {
            scrollY = Math.max(0, Math.min(scrollY, (getCount() - 1) * itemHeight));
        }
    }

    /**
     * Snaps to the nearest item and tells the listener when it differs from the last selection.
     */
    private void settle() {
        int count = getCount();
        int index = Math.round(scrollY / itemHeight);
        index = isCyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(index, count - 1));
        scrollY = index * itemHeight;
        invalidate();
        if (index != currentItem) {
            currentItem = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
    }
}
