/* Stand-in for the StickerView library (com.xiaopo.flying.sticker), which no registry serves: a FrameLayout drawing movable stickers over its children. */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import static android.view.MotionEvent.*;

public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private boolean showIcons = true, locked, constrained;
    private Sticker current;
    private BitmapStickerIcon activeIcon;
    private float lastX, lastY;

    public StickerView(Context c) {
        super(c);
    }

    public StickerView(Context c, AttributeSet a) {
        super(c, a);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setShowIcons(boolean show) {
        showIcons = show;
        invalidate();
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public Sticker getCurrentSticker() {
        return current;
    }

    public void addSticker(Sticker s) {
        place(s);
        stickers.add(s);
        current = s;
        invalidate();
    }

    public boolean remove(Sticker s) {
        if (s == current) current = null;
        invalidate();
        return stickers.remove(s);
    }

    // Centres the sticker, shrunk to fit if larger than the view.
    private void place(Sticker s) {
        float w = s.getWidth(), h = s.getHeight(), W = getWidth(), H = getHeight();
        float k = W > 0 && H > 0 ? Math.min(1, Math.min(W / w, H / h)) : 1;
        s.getMatrix().setScale(k, k);
        s.getMatrix().postTranslate((W - w * k) / 2, (H - h * k) / 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        if (ow == 0 && oh == 0) for (Sticker s : stickers) place(s); // added before first layout
    }

    @Override
    protected void dispatchDraw(Canvas c) {
        super.dispatchDraw(c);
        for (Sticker s : stickers) s.draw(c);
        if (showIcons && current != null) {
            float[] p = current.getMappedCorners();
            for (BitmapStickerIcon i : icons) i.draw(c, p[2 * i.getGravity()], p[2 * i.getGravity() + 1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (locked) return super.onTouchEvent(e);
        float x = e.getX(), y = e.getY();
        int a = e.getActionMasked();
        if (a == ACTION_DOWN) {
            activeIcon = findIcon(x, y);
            if (activeIcon == null) {
                current = null;
                for (int i = stickers.size() - 1; i >= 0 && current == null; i--) {
                    if (stickers.get(i).contains(x, y)) current = stickers.get(i);
                }
            }
        }
        StickerIconEvent ev = activeIcon == null ? null : activeIcon.getIconEvent();
        if (ev != null) {
            if (a == ACTION_DOWN) ev.onActionDown(this, e);
            else if (a == ACTION_MOVE) ev.onActionMove(this, e);
            else if (a == ACTION_UP) ev.onActionUp(this, e);
        } else if (activeIcon == null && a == ACTION_MOVE && current != null) {
            current.getMatrix().postTranslate(x - lastX, y - lastY);
        }
        if (a == ACTION_MOVE && constrained && current != null) constrain(current);
        if (a == ACTION_UP || a == ACTION_CANCEL) activeIcon = null;
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (!showIcons || current == null) return null;
        float[] p = current.getMappedCorners();
        for (BitmapStickerIcon i : icons) {
            int g = i.getGravity();
            if (Math.hypot(x - p[2 * g], y - p[2 * g + 1]) <= i.getRadius()) return i;
        }
        return null;
    }

    // Shifts the sticker so its bounding box stays inside the view.
    private void constrain(Sticker s) {
        RectF r = new RectF(0, 0, s.getWidth(), s.getHeight());
        s.getMatrix().mapRect(r);
        s.getMatrix().postTranslate(Math.max(-r.left, Math.min(0, getWidth() - r.right)),
                Math.max(-r.top, Math.min(0, getHeight() - r.bottom)));
    }
}
