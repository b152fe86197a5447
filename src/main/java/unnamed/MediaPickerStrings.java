/*
 * Re-exports the picker's string resource IDs under one class, so picker code refers to these
 * fields instead of the generated resource class. Each field holds exactly the ID of the resource
 * with the same name. The strings cover the selection limit, camera support, the settings
 * permission dialog, the uncheck confirmation dialog and the done action.
 */
package unnamed;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** The media picker's string resources. */
public final class MediaPickerStrings {
    public static final int mp_max_media_select = R.string.mp_max_media_select;
    public static final int mp_camera_not_supported = R.string.mp_camera_not_supported;
    public static final int mp_dialog_title_permissions = R.string.mp_dialog_title_permissions;
    public static final int mp_dialog_message_grant_settings = R.string.mp_dialog_message_grant_settings;
    public static final int mp_dialog_button_settings = R.string.mp_dialog_button_settings;
    public static final int mp_text_open_from = R.string.mp_text_open_from;
    public static final int mp_title_uncheck = R.string.mp_title_uncheck;
    public static final int mp_message_uncheck = R.string.mp_message_uncheck;
    public static final int mp_button_cancel = R.string.mp_button_cancel;
    public static final int mp_button_uncheck = R.string.mp_button_uncheck;
    public static final int mp_text_done = R.string.mp_text_done;
}
