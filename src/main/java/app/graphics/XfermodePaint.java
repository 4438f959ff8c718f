/*
 * A Paint subclass whose constructors can also install a PorterDuff transfer mode, so callers get
 * a compositing paint in one step.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public class XfermodePaint extends Paint {

    public XfermodePaint() {
        super();
    }

    public XfermodePaint(int flags) {
        super(flags);
    }

    public XfermodePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XfermodePaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * The empty body means text locales passed to this paint are never applied.
     */
    @Override
    public void setTextLocales(LocaleList locales) {}
}
