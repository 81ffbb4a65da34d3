/*
 * Holds one channel record that Gson fills from several possible JSON key names per field, and
 * maps its type to a fixed set of names. normalizeType is a separate step, so a freshly parsed
 * instance still holds whatever raw type string arrived.
 */
package ve.cli.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ChannelInfo implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName(value = "channel_name", alternate = "title")
    public String title;

    @SerializedName(value = "type_id", alternate = {"channel_type", "type"})
    public String type;

    public ChannelInfo() {
    }

    public static boolean isSupportedType(String type) {
        return "POPULAR".equals(type)
                || "RANKING".equals(type)
                || "NEW".equals(type)
                || "FILTER".equals(type)
                || "GRID".equals(type);
    }

    /**
     * Codes "1" to "5" become named types, names that are already supported are kept, and anything
     * else becomes UNSUPPORTED. A null type also becomes UNSUPPORTED, because equals on the
     * constants returns false for it. Example: "3" becomes NEW, "GRID" stays GRID, and "9" becomes
     * UNSUPPORTED.
     */
    public void normalizeType() {
        if ("1".equals(type)) {
            type = "POPULAR";
        } else if ("2".equals(type)) {
            type = "RANKING";
        } else if ("3".equals(type)) {
            type = "NEW";
        } else if ("4".equals(type)) {
            type = "FILTER";
        } else if ("5".equals(type)) {
            type = "GRID";
        } else if (!isSupportedType(type)) {
            type = "UNSUPPORTED";
        }
    }

    public ChannelInfo(int id, String title, String type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }


}
