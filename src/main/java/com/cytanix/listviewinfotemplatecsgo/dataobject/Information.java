/*
 * Holds one row of information in memory: an id, a title, a description and a favorite flag. It
 * has plain getters and setters and no checks, so any caller may set any value, including null
 * strings.
 */
package com.cytanix.listviewinfotemplatecsgo.dataobject;

/**
 * One row of the information table: a console command, what it does, and whether it is a favorite.
 */
public class Information {

    /**
     * The three-argument constructor never sets this field, so it stays 0 until setId is called.
     * Code that finds rows by id therefore needs an id read back from storage.
     */
    private int id;
    private String informationTitle;
    private String informationDescription;
    private boolean favorite;

    /**
     * Leaves both strings null, favorite false and id 0. Every field must then be filled through
     * its setter.
     */
    public Information() {
    }

    public Information(String informationTitle, String informationDescription, boolean favorite) {
        this.informationTitle = informationTitle;
        this.informationDescription = informationDescription;
        this.favorite = favorite;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInformationTitle() {
        return informationTitle;
    }

    public void setInformationTitle(String informationTitle) {
        this.informationTitle = informationTitle;
    }

    public String getInformationDescription() {
        return informationDescription;
    }

    public void setInformationDescription(String informationDescription) {
        this.informationDescription = informationDescription;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
