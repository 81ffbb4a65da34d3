package ve.cli.model;

import java.util.ArrayList;
import java.util.List;

import l6.c_2;

/**
 * Holder for the reward response types; the private constructor means it is never instantiated.
 */
public final class RewardData {
    private RewardData() {
    }

    public static class Summary {
        @c_2("total_invited")
        public int invited;

        @c_2("reward_value")
        public int available;

        @c_2("reward_receive")
        public int received;
    }

    public static class Calendar {
        @c_2("startDate")
        public String startDate = "";

        @c_2("is_today")
        public boolean signedToday;

        @c_2("consecutive_days")
        public int consecutiveDays;
    }

    public static class History {
        @c_2("total")
        public int total;

        @c_2("list")
        public List<Item> list = new ArrayList<>();
    }

    public static class Item {
        @c_2("nick_name")
        public String nickname = "";

        /**
         * Named days, but this reads reward_receive, the same key as Summary.received.
         */
        @c_2("reward_receive")
        public int days;
    }
}
