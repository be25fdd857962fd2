package com.zaltabex.module_home.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One poem or prose piece. tags holds comma-separated tags, e.g. "古诗,唐诗,春".
 */
@Entity(tableName = "shici")
public class ShiCi {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String author;
    private String chaodai;
    private String tags;
    private String content;
    private String fanyi;
    private String zhushi;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getChaodai() {
        return chaodai;
    }

    public void setChaodai(String chaodai) {
        this.chaodai = chaodai;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFanyi() {
        return fanyi;
    }

    public void setFanyi(String fanyi) {
        this.fanyi = fanyi;
    }

    public String getZhushi() {
        return zhushi;
    }

    public void setZhushi(String zhushi) {
        this.zhushi = zhushi;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds a label such as 静夜思 (唐·李白) from the title, dynasty and author.
        return title + " (" + chaodai + "·" + author + ")";
    }
}
