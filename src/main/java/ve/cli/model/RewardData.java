/*
 * Groups Gson-mapped data holders for reward responses: totals, calendar state, and a paged
 * history of items. The outer class only serves as a namespace and cannot be instantiated.
 */
package ve.cli.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class RewardData {
    private RewardData() {
    }

    public static class Summary {
        @SerializedName("total_invited")
        public int invited;

        @SerializedName("reward_value")
        public int available;

        @SerializedName("reward_receive")
        public int received;
    }

    public static class Calendar {
        @SerializedName("startDate")
        public String startDate = "";

        @SerializedName("is_today")
        public boolean signedToday;

        @SerializedName("consecutive_days")
        public int consecutiveDays;
    }

    public static class History {
        @SerializedName("total")
        public int total;

        /**
         * Starts empty, so an absent list key gives an empty list rather than null.
         */
        @SerializedName("list")
        public List<Item> list = new ArrayList<>();
    }

    public static class Item {
        @SerializedName("nick_name")
        public String nickname = "";

        @SerializedName("reward_receive")
        public int days;
    }
}
