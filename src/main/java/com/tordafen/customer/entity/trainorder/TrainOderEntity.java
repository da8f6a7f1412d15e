/*
 * Models the ticket order list answer: a result code and a list of orders. Each order holds
 * identifiers, train and trip data, passenger identity fields and four step result codes, all kept
 * as text. Nothing is parsed here: the step codes are compared as strings and the caller must
 * convert the order time. Getters return stored references and setters replace them without
 * checks.
 */
package com.tordafen.customer.entity.trainorder;

import java.io.Serializable;
import java.util.List;

/**
 * The train ticket orders of one user.
 */
public class TrainOderEntity implements Serializable {

    /**
     * rescode
     */
    private int rescode;
    /**
     * list
     */
    private List<ListBean> list;

    /**
     * Reads 0 when the answer leaves it out, as any unset primitive int does.
     */
    public int getRescode() {
        return rescode;
    }

    public void setRescode(int rescode) {
        this.rescode = rescode;
    }

    /**
     * Returns the live list, which is null until filled, so check it before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One ticket order. time is epoch seconds as text; the *ReturnCode values are
     * "231000" when that step is done and "" when not.
     */
    public static class ListBean implements Serializable {

        /**
         * orderId
         */
        private String orderId;
        /**
         * retailOrderId
         */
        private String retailOrderId;
        /**
         * orderNumber
         */
        private String orderNumber;
        /**
         * ticketNo
         */
        private String ticketNo;
        /**
         * time
         */
        private String time;
        /**
         * returnCode
         */
        private String returnCode;
        /**
         * cancelReturnCode
         */
        private String cancelReturnCode;
        /**
         * confirmReturnCode
         */
        private String confirmReturnCode;
        /**
         * returnReturnCode
         */
        private String returnReturnCode;
        /**
         * cheCi
         */
        private String cheCi;
        /**
         * fromStationName
         */
        private String fromStationName;
        /**
         * toStationName
         */
        private String toStationName;
        /**
         * trainDate
         */
        private String trainDate;
        /**
         * startTime
         */
        private String startTime;
        /**
         * price
         */
        private String price;
        /**
         * passengerName
         */
        private String passengerName;
        /**
         * passportTypeId
         */
        private String passportTypeId;
        /**
         * passportNo
         */
        private String passportNo;

        /**
         * Three identifiers are kept (orderId, retailOrderId and orderNumber), and nothing here
         * ties them together or picks one as the key.
         */
        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getRetailOrderId() {
            return retailOrderId;
        }

        public void setRetailOrderId(String retailOrderId) {
            this.retailOrderId = retailOrderId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getTicketNo() {
            return ticketNo;
        }

        public void setTicketNo(String ticketNo) {
            this.ticketNo = ticketNo;
        }

        /**
         * Epoch seconds as text, while Java date classes expect milliseconds. Parse it with
         * Long.parseLong and multiply by 1000, so "60" becomes 60000 ms; doing this in int would
         * overflow for present-day values.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Compare with "231000".equals(code) rather than code.equals(...). The field is null when
         * the answer omits it, and the first form returns false on null while the second throws
         * NullPointerException.
         */
        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        /**
         * Cancel, confirm and return each have their own code, and an order's state comes from
         * which of them equal "231000". Nothing here keeps the codes exclusive, so two can be set
         * at once.
         */
        public String getCancelReturnCode() {
            return cancelReturnCode;
        }

        public void setCancelReturnCode(String cancelReturnCode) {
            this.cancelReturnCode = cancelReturnCode;
        }

        public String getConfirmReturnCode() {
            return confirmReturnCode;
        }

        public void setConfirmReturnCode(String confirmReturnCode) {
            this.confirmReturnCode = confirmReturnCode;
        }

        public String getReturnReturnCode() {
            return returnReturnCode;
        }

        public void setReturnReturnCode(String returnReturnCode) {
            this.returnReturnCode = returnReturnCode;
        }

        public String getCheCi() {
            return cheCi;
        }

        public void setCheCi(String cheCi) {
            this.cheCi = cheCi;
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
         * Date and start time are separate text fields, and joining them into one moment is left
         * to the caller.
         */
        public String getTrainDate() {
            return trainDate;
        }

        public void setTrainDate(String trainDate) {
            this.trainDate = trainDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Price text that must be parsed before summing; Double.parseDouble("154.5") gives 154.5.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPassengerName() {
            return passengerName;
        }

        public void setPassengerName(String passengerName) {
            this.passengerName = passengerName;
        }

        public String getPassportTypeId() {
            return passportTypeId;
        }

        public void setPassportTypeId(String passportTypeId) {
            this.passportTypeId = passportTypeId;
        }

        /**
         * The document number as received, paired with passportTypeId. The two are set
         * independently and nothing checks that they match.
         */
        public String getPassportNo() {
            return passportNo;
        }

        public void setPassportNo(String passportNo) {
            this.passportNo = passportNo;
        }
    }
}
