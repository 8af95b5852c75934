/*
 * Holds a shop's id, page URL and image path read from JSON, and builds the full image URL from
 * the app's configured base URL.
 */
package com.bravano.vvportal.shop;

import com.google.gson.annotations.SerializedName;
import com.bravano.vvportal.BaseApplication;

import java.io.Serializable;

public class ShopInfo implements Serializable {
    @SerializedName("shop_id")
    private int shopId;

    @SerializedName("shop_url")
    private String shopUrl;

    @SerializedName("img_url")
    private String imgUrl;

    /**
     * Joins with one slash, so base "B" and path "p.png" give "B/p.png".
     */
    public String getFullImgUrl() {
        return BaseApplication.instance.config.baseUrl + "/" + imgUrl;
    }

    public String getShopUrl() {
        return shopUrl;
    }
}
