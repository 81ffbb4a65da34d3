/*
 * Turns a jump type and value into navigation: type 3 hands the value to ItemOpener, types 4 and 7
 * start an activity with the value parsed as an int, types 101 to 105 post a ModuleEvent carrying
 * the type, and any other type does nothing.
 */
package ve.cli.util;

import android.content.Context;
import android.content.Intent;

import ve.cli.channel.ui.SpecialDetailActivity;
import ve.cli.tc.actioncallback.VideoMoreActivity;
import bus.EventBus;
import app.event.ModuleEvent;

public class IntentRouter {
    public static void route(Context context, int jumptype, String jumpvalue, String title) {
        if (jumptype == 3) {
            ItemOpener.open(context, jumpvalue);
        } else if (jumptype == 4) {
            Intent intent = new Intent(context, VideoMoreActivity.class);
            intent.putExtra("videoTitle", title);
            // A non-numeric jumpvalue makes parseInt throw NumberFormatException here, and the
            // same holds for type 7.
            intent.putExtra("videoModuleId", Integer.parseInt(jumpvalue));
            context.startActivity(intent);
        } else if (jumptype == 7) {
            Intent intent = new Intent(context, SpecialDetailActivity.class);
            intent.putExtra("id", Integer.parseInt(jumpvalue));
            context.startActivity(intent);
        }
    else if (jumptype > 100 && jumptype < 106 ){
            EventBus.getInstance().post(new ModuleEvent(jumptype));
        }
    }
}
