/*
 * Describes one poster: its id, image URL, title and subtitle, plus the owning user held twice,
 * once as a BaseUser object and once as userId.
 */
package com.syratix.merchant.mvp.model.entity.invite;

import com.syratix.merchant.mvp.model.entity.user.BaseUser;

public class PosterBean {
    private String id;
    private String posterUrl;
    private String subtitle;
    private String title;
    /**
     * Set independently of userId, and nothing checks that the two refer to the same user. This
     * field stays null until set.
     */
    private BaseUser user;
    private String userId;

    public String getId() {
        return id;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public BaseUser getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(BaseUser user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
