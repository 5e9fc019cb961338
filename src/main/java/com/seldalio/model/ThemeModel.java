package com.seldalio.model;

/**
 * One entry of the theme list: its name, whether it is marked active and its index.
 */
public class ThemeModel {

    private String themeName;
    private boolean status;
    private int index;

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
