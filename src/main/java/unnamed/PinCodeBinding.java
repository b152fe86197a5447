/*
 * Typed references to every view of the PIN setup layout, resolved in one pass by bind. The ids
 * array in bind and the constructor's parameter list share one order, index for index, and the
 * casts in bind assume each view has its field's type. A missing id stops binding with an
 * exception naming it, so a partly bound object is never returned.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** View binding of layout_setup_pincode: the PIN dots, the keypad and the error line. */
public final class PinCodeBinding {
    /**
     * button1 to button6 come from ids button1 to button6, indices 0 to 5 of the ids array.
     */
    public final ImageView button1;
    public final ImageView button2;
    public final ImageView button3;
    public final ImageView button4;
    public final ImageView button5;
    public final ImageView button6;
    /**
     * image0 to image9 come from ids image0 to image9, indices 6 to 15, so imageN sits at index 6
     * + N; image4, for example, is index 10.
     */
    public final ImageView image0;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final ImageView image7;
    public final ImageView image8;
    public final ImageView image9;
    /**
     * imageBgClear and imageClear are indices 16 and 17, from ids image_bg_clear and image_clear.
     */
    public final ImageView imageBgClear;
    public final ImageView imageClear;
    /**
     * The shape bars follow string order, not numeric order: shapeBarLayout is index 18,
     * shapeBarLayout10 and shapeBarLayout11 are 19 and 20, and shapeBarLayout2 to shapeBarLayout9
     * are 21 to 28.
     */
    public final FrameLayout shapeBarLayout;
    public final FrameLayout shapeBarLayout10;
    public final FrameLayout shapeBarLayout11;
    public final FrameLayout shapeBarLayout2;
    public final FrameLayout shapeBarLayout3;
    public final FrameLayout shapeBarLayout4;
    public final FrameLayout shapeBarLayout5;
    public final FrameLayout shapeBarLayout6;
    public final FrameLayout shapeBarLayout7;
    public final FrameLayout shapeBarLayout8;
    public final FrameLayout shapeBarLayout9;
    /**
     * space4 and space5 are indices 29 and 30 and must be Space views.
     */
    public final Space space4;
    public final Space space5;
    /**
     * text0 to text9 come from ids text_0 to text_9, indices 31 to 40, so textN is index 31 + N.
     */
    public final TextView text0;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    /**
     * titleErr (title_err, index 41) and view (index 42) end the list; view must be a
     * LinearLayout.
     */
    public final TextView titleErr;
    public final LinearLayout view;

    /**
     * Parameters come in the same order as the ids array in bind; adding a view means putting its
     * id and its parameter at the same position, or every later cast shifts by one and fails.
     */
    public PinCodeBinding(ImageView button1, ImageView button2, ImageView button3, ImageView button4,
            ImageView button5, ImageView button6, ImageView image0, ImageView image1, ImageView image2,
            ImageView image3, ImageView image4, ImageView image5, ImageView image6, ImageView image7, ImageView
            image8, ImageView image9, ImageView imageBgClear, ImageView imageClear, FrameLayout shapeBarLayout,
            FrameLayout shapeBarLayout10, FrameLayout shapeBarLayout11, FrameLayout shapeBarLayout2, FrameLayout
            shapeBarLayout3, FrameLayout shapeBarLayout4, FrameLayout shapeBarLayout5, FrameLayout
            shapeBarLayout6, FrameLayout shapeBarLayout7, FrameLayout shapeBarLayout8, FrameLayout
            shapeBarLayout9, Space space4, Space space5, TextView text0, TextView text1, TextView text2,
            TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8,
            TextView text9, TextView titleErr, LinearLayout view) {
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.image0 = image0;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.imageBgClear = imageBgClear;
        this.imageClear = imageClear;
        this.shapeBarLayout = shapeBarLayout;
        this.shapeBarLayout10 = shapeBarLayout10;
        this.shapeBarLayout11 = shapeBarLayout11;
        this.shapeBarLayout2 = shapeBarLayout2;
        this.shapeBarLayout3 = shapeBarLayout3;
        this.shapeBarLayout4 = shapeBarLayout4;
        this.shapeBarLayout5 = shapeBarLayout5;
        this.shapeBarLayout6 = shapeBarLayout6;
        this.shapeBarLayout7 = shapeBarLayout7;
        this.shapeBarLayout8 = shapeBarLayout8;
        this.shapeBarLayout9 = shapeBarLayout9;
        this.space4 = space4;
        this.space5 = space5;
        this.text0 = text0;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.titleErr = titleErr;
        this.view = view;
    }

    public static PinCodeBinding bind(View rootView) {
        int[] ids = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6,
                R.id.image0, R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6,
                R.id.image7, R.id.image8, R.id.image9, R.id.image_bg_clear, R.id.image_clear, R.id.shapeBarLayout,
                R.id.shapeBarLayout10, R.id.shapeBarLayout11, R.id.shapeBarLayout2, R.id.shapeBarLayout3,
                R.id.shapeBarLayout4, R.id.shapeBarLayout5, R.id.shapeBarLayout6, R.id.shapeBarLayout7,
                R.id.shapeBarLayout8, R.id.shapeBarLayout9, R.id.space4, R.id.space5, R.id.text_0, R.id.text_1,
                R.id.text_2, R.id.text_3, R.id.text_4, R.id.text_5, R.id.text_6, R.id.text_7, R.id.text_8,
                R.id.text_9, R.id.title_err, R.id.view};
        // views[k] holds the view for ids[k] and is filled in order.
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            // Lookups run in array order, so when several views are missing only the earliest in
            // the array is reported.
            views[k] = AdCommonUtils.findChildViewById(ids[k], rootView);
            if (views[k] == null) {
                // getResourceName turns the numeric id into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(ids[k])));
            }
        }
        // These casts depend on the order above: views[18] must be a FrameLayout, views[29] a
        // Space and views[42] a LinearLayout, or ClassCastException is thrown here even though
        // every lookup succeeded.
        return new PinCodeBinding((ImageView) views[0], (ImageView) views[1], (ImageView) views[2],
                (ImageView) views[3], (ImageView) views[4], (ImageView) views[5], (ImageView) views[6], (ImageView)
                views[7], (ImageView) views[8], (ImageView) views[9], (ImageView) views[10], (ImageView) views[11],
                (ImageView) views[12], (ImageView) views[13], (ImageView) views[14], (ImageView) views[15],
                (ImageView) views[16], (ImageView) views[17], (FrameLayout) views[18], (FrameLayout) views[19],
                (FrameLayout) views[20], (FrameLayout) views[21], (FrameLayout) views[22], (FrameLayout) views[23],
                (FrameLayout) views[24], (FrameLayout) views[25], (FrameLayout) views[26], (FrameLayout) views[27],
                (FrameLayout) views[28], (Space) views[29], (Space) views[30], (TextView) views[31], (TextView)
                views[32], (TextView) views[33], (TextView) views[34], (TextView) views[35], (TextView) views[36],
                (TextView) views[37], (TextView) views[38], (TextView) views[39], (TextView) views[40], (TextView)
                views[41], (LinearLayout) views[42]);
    }
}
