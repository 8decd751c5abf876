/*
 * Holds the data for one image or content item. It is Serializable so the fragments can put it
 * into an arguments bundle, and its url decides how they load the image: empty means the resource
 * id in Image, anything else an asset path.
 */
package com.pelvitec.sport.squad_21.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {
    private String Name = "";
    /**
     * Defaults to the empty string so that models built without a url take the resource branch in
     * the fragments.
     */
    private String url = "";
    private boolean isAds=false;
    private int Image;
    private boolean unlock = true;
    private String html = "";
    /**
     * Unlike the other strings, text starts as null unless a constructor or setText sets it.
     */
    private String text;

    public HomeModel(int image) {
        Image = image;
    }

    public HomeModel() {
    }

    public HomeModel(String Name, int Image, boolean unlock, String html) {
        this.Name = Name;
        this.Image = Image;
        this.unlock = unlock;
        this.html = html;
    }

    public HomeModel(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public HomeModel(String url) {
        this.url = url;
    }

    public HomeModel(boolean isAds) {
        this.isAds = isAds;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public List<HomeModel> getHomeData() {
        // Returns a new empty list on each call.
        return new ArrayList<>();
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
