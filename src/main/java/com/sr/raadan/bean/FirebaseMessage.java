/*
 * Notification record with title, body, notes and creation date; the date is reformatted each time
 * it is read.
 */
package com.sr.raadan.bean;

import app.prefs2.StringUtil;

public class FirebaseMessage {

    private String Title;
    private String Body;
    private String Notes;
    public String DateCreated;

    public String getBody() {
        return Body;
    }

    /**
     * Returns StringUtil.formatDate applied to the raw date, while the public DateCreated field
     * gives the unformatted text.
     */
    public String getDateCreated() {
        return StringUtil.formatDate(DateCreated);
    }

    public String getNotes() {
        return Notes;
    }

    public String getTitle() {
        return Title;
    }

    public void setBody(String body) {
        Body = body;
    }

    public void setDateCreated(String dateCreated) {
        DateCreated = dateCreated;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
