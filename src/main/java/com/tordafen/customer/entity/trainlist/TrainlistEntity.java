/*
 * Models the train search answer: a result code and a list of trains. Each train holds its code,
 * station names and codes, times, and a price and remaining count for each seat class, all as text
 * except the integer status. No field is parsed or validated here, so callers turn text into
 * numbers and must handle the placeholder values described on the nested class before doing so.
 * Getters return stored references and setters replace them.
 */
package com.tordafen.customer.entity.trainlist;

import java.io.Serializable;
import java.util.List;

/**
 * Trains found for a search.
 */
public class TrainlistEntity implements Serializable {

    /**
     * rescode
     */
    private int rescode;
    /**
     * list
     */
    private List<ListBean> list;

    /**
     * A primitive int that reads 0 when the answer omits it.
     */
    public int getRescode() {
        return rescode;
    }

    public void setRescode(int rescode) {
        this.rescode = rescode;
    }

    /**
     * Returns the live list reference, which is null until set. An empty list and a null list both
     * mean there are no trains to show, but only null fails on iteration.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One train. runTime is "HH:MM"; a price or count is text ("" or "--" when the
     * train has no such seat); trainStatus 0 means on sale.
     */
    public static class ListBean implements Serializable {

        /**
         * trainCode
         */
        private String trainCode;
        /**
         * fromStationName
         */
        private String fromStationName;
        /**
         * toStationName
         */
        private String toStationName;
        /**
         * fromStationCode
         */
        private String fromStationCode;
        /**
         * toStationCode
         */
        private String toStationCode;
        /**
         * startTime
         */
        private String startTime;
        /**
         * arriveTime
         */
        private String arriveTime;
        /**
         * runTime
         */
        private String runTime;
        /**
         * yzPrice
         */
        private String yzPrice;
        /**
         * edzPrice
         */
        private String edzPrice;
        /**
         * ydzPrice
         */
        private String ydzPrice;
        /**
         * tdzPrice
         */
        private String tdzPrice;
        /**
         * wzPrice
         */
        private String wzPrice;
        /**
         * ywPrice
         */
        private String ywPrice;
        /**
         * rwPrice
         */
        private String rwPrice;
        /**
         * yzNum
         */
        private String yzNum;
        /**
         * ywNum
         */
        private String ywNum;
        /**
         * rwNum
         */
        private String rwNum;
        /**
         * wzNum
         */
        private String wzNum;
        /**
         * tdzNum
         */
        private String tdzNum;
        /**
         * ydzNum
         */
        private String ydzNum;
        /**
         * edzNum
         */
        private String edzNum;
        /**
         * trainStatus
         */
        private int trainStatus;

        /**
         * The train code, station names and times are stored as received and are not checked
         * against each other.
         */
        public String getTrainCode() {
            return trainCode;
        }

        public void setTrainCode(String trainCode) {
            this.trainCode = trainCode;
        }

        public String getFromStationName() {
            return fromStationName;
        }

        public void setFromStationName(String fromStationName) {
            this.fromStationName = fromStationName;
        }

        public String getToStationName() {
            return toStationName;
        }

        public void setToStationName(String toStationName) {
            this.toStationName = toStationName;
        }

        /**
         * Codes and names are stored independently and nothing links one to the other, so setting
         * a new name leaves the matching code unchanged.
         */
        public String getFromStationCode() {
            return fromStationCode;
        }

        public void setFromStationCode(String fromStationCode) {
            this.fromStationCode = fromStationCode;
        }

        public String getToStationCode() {
            return toStationCode;
        }

        public void setToStationCode(String toStationCode) {
            this.toStationCode = toStationCode;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getArriveTime() {
            return arriveTime;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        /**
         * Text such as "02:35". Nothing here converts it, so to get minutes a caller splits on ":"
         * and computes 2*60+35 = 155.
         */
        public String getRunTime() {
            return runTime;
        }

        public void setRunTime(String runTime) {
            this.runTime = runTime;
        }

        /**
         * Each price is text that can be "" or "--" when a seat class is missing.
         * Double.parseDouble throws NumberFormatException on either, so test for them before
         * parsing; "154.5" then parses to 154.5.
         */
        public String getYzPrice() {
            return yzPrice;
        }

        public void setYzPrice(String yzPrice) {
            this.yzPrice = yzPrice;
        }

        public String getEdzPrice() {
            return edzPrice;
        }

        public void setEdzPrice(String edzPrice) {
            this.edzPrice = edzPrice;
        }

        public String getYdzPrice() {
            return ydzPrice;
        }

        public void setYdzPrice(String ydzPrice) {
            this.ydzPrice = ydzPrice;
        }

        public String getTdzPrice() {
            return tdzPrice;
        }

        public void setTdzPrice(String tdzPrice) {
            this.tdzPrice = tdzPrice;
        }

        public String getWzPrice() {
            return wzPrice;
        }

        public void setWzPrice(String wzPrice) {
            this.wzPrice = wzPrice;
        }

        public String getYwPrice() {
            return ywPrice;
        }

        public void setYwPrice(String ywPrice) {
            this.ywPrice = ywPrice;
        }

        public String getRwPrice() {
            return rwPrice;
        }

        public void setRwPrice(String rwPrice) {
            this.rwPrice = rwPrice;
        }

        /**
         * Counts follow the same text and placeholder rules as the prices, so
         * Integer.parseInt("--") throws just as the price parse does.
         */
        public String getYzNum() {
            return yzNum;
        }

        public void setYzNum(String yzNum) {
            this.yzNum = yzNum;
        }

        public String getYwNum() {
            return ywNum;
        }

        public void setYwNum(String ywNum) {
            this.ywNum = ywNum;
        }

        public String getRwNum() {
            return rwNum;
        }

        public void setRwNum(String rwNum) {
            this.rwNum = rwNum;
        }

        public String getWzNum() {
            return wzNum;
        }

        public void setWzNum(String wzNum) {
            this.wzNum = wzNum;
        }

        public String getTdzNum() {
            return tdzNum;
        }

        public void setTdzNum(String tdzNum) {
            this.tdzNum = tdzNum;
        }

        public String getYdzNum() {
            return ydzNum;
        }

        public void setYdzNum(String ydzNum) {
            this.ydzNum = ydzNum;
        }

        public String getEdzNum() {
            return edzNum;
        }

        public void setEdzNum(String edzNum) {
            this.edzNum = edzNum;
        }

        /**
         * A primitive int that reads 0 when the field is absent, which is the same value as on
         * sale, so a missing status and an on-sale train look alike.
         */
        public int getTrainStatus() {
            return trainStatus;
        }

        public void setTrainStatus(int trainStatus) {
            this.trainStatus = trainStatus;
        }
    }
}
