/*
 * A ZXing barcode scanner view that differs from its parent only in showing a square viewfinder
 * frame.
 */
package eu.dortania.android.smartpark.ui.view.design;

import android.content.Context;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class RectScannerView extends ZXingScannerView {

    public RectScannerView(Context context) {
        super(context);
    }

    public RectScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected IViewFinder createViewFinderView(Context context) {
        // The cast requires the parent to build a ViewFinderView, and any other IViewFinder would
        // throw ClassCastException here.
        ViewFinderView view = (ViewFinderView) super.createViewFinderView(context);
        view.setSquareViewFinder(true);
        return view;
    }

}
