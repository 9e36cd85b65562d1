/*
 * Holds a list of music entries, each storing an id, name, author, a path and a url, a type, a
 * size and a duration, set once through its constructor and read back through getters with no
 * setters.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class MusicListBean {

    /**
     * No setter fills this, so it stays null until assigned from outside the class.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String name;
        private String author;
        private String music_path;
        private String music_url;
        private int type;
        /**
         * size and duration are long, so values beyond the int range fit without overflow.
         */
        private long size;
        private long duration;

        public ListBean(int id, String name, String author, String music_path, String music_url, int type, long size, long duration) {
            this.id = id;
            this.name = name;
            this.author = author;
            this.music_path = music_path;
            this.music_url = music_url;
            this.type = type;
            this.size = size;
            this.duration = duration;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAuthor() {
            return author;
        }

        public String getMusic_path() {
            return music_path;
        }

        public String getMusic_url() {
            return music_url;
        }

        public int getType() {
            return type;
        }

        public long getSize() {
            return size;
        }

        public long getDuration() {
            return duration;
        }
    }
}
