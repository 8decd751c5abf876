/*
 * Describes one row of the lesson menu: a title, a subtitle or image, an html value, a lock flag
 * and an ad flag. getMenus builds the fixed lesson catalogue as a fresh list on every call, so
 * callers may change it without affecting later calls, and getMenus2 returns an empty list. Fields
 * a constructor does not set keep Java defaults, so strings are null, image and index are 0 and
 * the flags are false.
 */
package com.pelvitec.sport.squad_21.model;

import java.util.ArrayList;
import java.util.List;

public class MenuModel {

    /**
     * Lesson title; empty for ad rows.
     */
    private String mainText;
    /**
     * Subtitle; only the text-row constructor sets it.
     */
    private String subText;
    private int image;
    private boolean unlock;
    private String html;
    /**
     * No constructor sets index; it stays 0 until setIndex is called.
     */
    private int index;
    /**
     * Marks a placeholder row that carries no lesson, created by the boolean constructor.
     */
    private boolean isAds;

    public String getMainText() {
        return mainText;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * Rows from the text and image constructors take their lock state from the caller, while ad
     * rows are always unlocked.
     */
    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public MenuModel() {

    }

    /**
     * Text row: sets the subtitle and leaves image at 0.
     */
    public MenuModel(String mainText, String subText, boolean unlock, String html) {
        this.mainText = mainText;
        this.subText = subText;
        this.unlock = unlock;
        this.html = html;
    }

    /**
     * Image row: sets the image resource id and leaves subText null.
     */
    public MenuModel(String mainText, int image, boolean unlock, String html) {
        this.mainText = mainText;
        this.image = image;
        this.unlock = unlock;
        this.html = html;
    }

    /**
     * Ad rows are marked unlocked and given an empty title instead of null, while subText and html
     * stay null and image stays 0.
     */
    public MenuModel(boolean isAds) {
        this.isAds = isAds;
        this.unlock = true;
        this.mainText = "";
    }

    /**
     * Builds the fixed lesson list. An ad slot follows every three lessons up to "Hips Isolation",
     * seven slots in all. Entries from "Hollowback Handstand Shoulder Isolation" on are locked.
     */
    public List<MenuModel> getMenus() {
        // The result has 54 entries: 47 lessons plus 7 ad rows. The first 30 entries, indexes 0 to
        // 29, are all open, so 23 of the 47 lessons are unlocked and 24 are locked.
        List<MenuModel> menuModels = new ArrayList<>();
        // Every lesson gets the subtitle Handstand Tutorial and an empty html string, and its
        // image stays 0.
        menuModels.add(new MenuModel("Back To Wall Alignment", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel("Chest To Wall Alignment", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel("Back To Floor Alignment", "Handstand Tutorial", true, ""));
        // Ad row at index 3; the others fall at indexes 7, 11, 15, 19, 23 and 27, four apart.
        menuModels.add(new MenuModel(true));
        menuModels.add(new MenuModel("Chest To Floor Alignment", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel("Simulating Alignment Without A Guide", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel("Introduction To Arm Support", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel(true));
        menuModels.add(new MenuModel("Headstand", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel("Inverted Hang", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel("Chest To Wall Handstand", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel(true));
        menuModels.add(new MenuModel("Back To Wall Handstand", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel("The Body As A Stick", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel("The Cartwheel", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel(true));
        menuModels.add(new MenuModel("Chest To Wall Balance", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel("Back To Wall Balance", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel("Wall Scissor", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel(true));
        menuModels.add(new MenuModel("Kick-Up To Handstand", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel("Freestanding Handstand", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel("Partner Spotting", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel(true));
        menuModels.add(new MenuModel("Saving Underbalance Second Layer", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel("Shoulder Isolation", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel("Hips Isolation", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel(true));
        menuModels.add(new MenuModel("Elbows Isolation", "Handstand Tutorial", true, ""));
        menuModels.add(new MenuModel("Saving Overbalance Second Layer", "Handstand Tutorial", true, ""));
        // Index 30; this entry and the 23 after it are created with unlock false.
        menuModels.add(new MenuModel("Hollowback Handstand Shoulder Isolation", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Banana Handstand Correction", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Layer Three Underbalance Shoulders And Elbows", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Layer Three Underbalance Shoulders And Hips", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Layer Three Underbalance Shoulders Elbows And Hips", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Layer Three Underbalance Shoulders Elbows Hips And Knees", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Layer Three Overbalance Shoulders And Back", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Layer Three Overbalance Shoulders Back And Knees", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Supported Headstand", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Forearm Stand", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Flying Pigeon Pose", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Handstand", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Handstand Against The Wall", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Crow Pose", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Frogstand", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Advanced Frogstand", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Tuck Planche", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Yoga Headstand", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Headstand Leg Raises", "Handstand Tutorial", false, ""));
        // Same title as the entry at index 39, so a title does not identify a row; use its
        // position.
        menuModels.add(new MenuModel("Forearm Stand", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Elbow Lever", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("One Arm Elbow Lever", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("Balancing On The Wall", "Handstand Tutorial", false, ""));
        menuModels.add(new MenuModel("One Leg Wall Balancing Drill", "Handstand Tutorial", false, ""));
        // The list is built fresh and not kept here; LocalDataSource.setMenu is where a menu list
        // is saved.
        return menuModels;
    }

    public List<MenuModel> getMenus2() {
        // Returns a new, empty list.
        List<MenuModel> menuModels = new ArrayList<>();
        return menuModels;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
