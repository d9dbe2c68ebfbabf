/*
 * Wraps the friend counts for an invite in a nested FriendsCounts object, which stays null until
 * setFriendsCounts runs. The four counts are strings, so any arithmetic, such as checking total
 * against the other three, needs parsing by the caller.
 */
package com.syratix.merchant.mvp.model.entity.invite;

public class InviteDetail {
    private FriendsCounts friendsCounts;

    public FriendsCounts getFriendsCounts() {
        return friendsCounts;
    }

    public void setFriendsCounts(FriendsCounts friendsCounts) {
        this.friendsCounts = friendsCounts;
    }

    /**
     * Declared without static, so every instance belongs to an enclosing InviteDetail and is
     * created through one, as in detail.new FriendsCounts().
     */
    public class FriendsCounts {
        private String exclusive;
        private String lurking;
        private String ordinary;
        private String total;

        public String getExclusive() {
            return exclusive;
        }

        public String getLurking() {
            return lurking;
        }

        public String getOrdinary() {
            return ordinary;
        }

        public String getTotal() {
            return total;
        }

        public void setExclusive(String exclusive) {
            this.exclusive = exclusive;
        }

        public void setLurking(String lurking) {
            this.lurking = lurking;
        }

        public void setOrdinary(String ordinary) {
            this.ordinary = ordinary;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
