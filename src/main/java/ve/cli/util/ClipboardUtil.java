/*
 * Reads and clears the system clipboard through ClipboardManager. The service comes from a
 * caller's Context or from the shared AppContext. The two readers differ on missing text:
 * getClipboardText gives null, readClipboardOrEmpty gives an empty string.
 */
package ve.cli.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import ve.mod.base.app.AppContext;

public class ClipboardUtil {
    /**
     * Replaces the primary clip with an empty plain-text clip. Any exception from the clipboard
     * service is printed and swallowed, so callers get no failure signal.
     */
    public static void clearClipboard() {
        ClipboardManager cm = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            try {
                cm.setPrimaryClip(cm.getPrimaryClip());
                ClipData baseClipData = ClipData.newPlainText("", "");
                cm.setPrimaryClip(baseClipData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the text of the first clip item. It gives null when there is no service, no clip, no
     * items or no text, so an item that holds only a URI or an intent also gives null.
     */
    public static String getClipboardText(Context context) {
        String clip = null;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData clipdata = cm.getPrimaryClip();
            if (clipdata != null) {
                if (clipdata.getItemCount() > 0) {
                    ClipData.Item item = clipdata.getItemAt(0);
                    if (item != null) {
                        if (item.getText() != null)
                            clip = item.getText().toString();
                    }
                }
            }
        }
        return clip;
    }

    /**
     * Does the same lookup as getClipboardText but through AppContext. It turns null or empty text
     * into "", so callers can test the result with isEmpty and need no null check.
     */
    public static String readClipboardOrEmpty() {
        ClipboardManager clipboardManager = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()
                && clipboardManager.getPrimaryClip().getItemCount() > 0) {
            CharSequence text = clipboardManager.getPrimaryClip().getItemAt(0).getText();
            String content = text == null ? null : text.toString();
            if (!TextUtils.isEmpty(content)) {
                return content;
            }
        }

        return "";
    }
}
