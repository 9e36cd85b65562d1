/*
 * Holds task data as two lists of DayBean entries, one under first and one under day, with plain
 * getters and setters and no logic of its own. The outer class and the nested DayBean both
 * implement Serializable. A whole TaskBean, lists included, can therefore go through Java
 * serialization, provided the list objects actually stored are serializable too.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;
import java.util.List;

public class TaskBean implements Serializable {
    /**
     * Both lists start as null and stay null until a setter or a deserializer fills them, so
     * callers must check for null before iterating.
     */
    private List<DayBean> first;
    private List<DayBean> day;

    /**
     * Returns the stored list reference rather than a copy, so adding or removing entries through
     * it changes this bean's content.
     */
    public List<DayBean> getFirst() {
        return first;
    }

    public void setFirst(List<DayBean> first) {
        this.first = first;
    }

    public List<DayBean> getDay() {
        return day;
    }

    public void setDay(List<DayBean> day) {
        this.day = day;
    }

    /**
     * One task entry. Every field is an int or a String with a plain getter and setter pair and no
     * validation. Int fields read 0 and String fields read null until something sets them.
     */
    public static class DayBean implements Serializable {
        private int id;
        private String title;
        /**
         * time_type, task_type and award_type are kept as text, so comparisons against them need
         * equals rather than ==.
         */
        private String time_type;
        private String task_type;
        private int task_num;
        private String award_type;
        private int award_id;
        private int award_num;
        private String pic_url;
        /**
         * has_finish, get_award and finish are three independent int fields; setting one never
         * changes the others, so any agreement between them is up to whoever fills the object.
         */
        private int has_finish;
        private int get_award;
        private int now_num;
        /**
         * add_time is an int, so it can only hold values up to 2147483647.
         */
        private int add_time;
        private int finish;
        private String jump_sign;

        public int getNow_num() {
            return now_num;
        }

        public void setNow_num(int now_num) {
            this.now_num = now_num;
        }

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

        public String getTime_type() {
            return time_type;
        }

        public void setTime_type(String time_type) {
            this.time_type = time_type;
        }

        public String getTask_type() {
            return task_type;
        }

        public void setTask_type(String task_type) {
            this.task_type = task_type;
        }

        public int getTask_num() {
            return task_num;
        }

        public void setTask_num(int task_num) {
            this.task_num = task_num;
        }

        public String getAward_type() {
            return award_type;
        }

        public void setAward_type(String award_type) {
            this.award_type = award_type;
        }

        public int getAward_id() {
            return award_id;
        }

        public void setAward_id(int award_id) {
            this.award_id = award_id;
        }

        public int getAward_num() {
            return award_num;
        }

        public void setAward_num(int award_num) {
            this.award_num = award_num;
        }

        public String getJump_sign() {
            return jump_sign;
        }

        public void setJump_sign(String jump_sign) {
            this.jump_sign = jump_sign;
        }

        public int getAdd_time() {
            return add_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public int getHas_finish() {
            return has_finish;
        }

        public void setHas_finish(int has_finish) {
            this.has_finish = has_finish;
        }

        public int getGet_award() {
            return get_award;
        }

        public void setGet_award(int get_award) {
            this.get_award = get_award;
        }

        public int getFinish() {
            return finish;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }
    }
}
