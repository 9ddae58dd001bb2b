/*
 * Mutable holder for a uid, a words string and a list of picture strings, filled and read through
 * plain setters and getters. Nothing is checked or copied: the getter returns the very list that
 * was passed in, and any field never set stays null.
 */
package com.pelvalin.http.model.dynamic.request;

import java.util.List;

public final class PulishDynamicParam {
    private List<String> picture;
    private String uid;
    private String words;

    public final List<String> getPicture() {
        return this.picture;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getWords() {
        return this.words;
    }

    public final void setPicture(List<String> list) {
        this.picture = list;
    }

    public final void setUid(String str) {
        this.uid = str;
    }

    public final void setWords(String str) {
        this.words = str;
    }
}
