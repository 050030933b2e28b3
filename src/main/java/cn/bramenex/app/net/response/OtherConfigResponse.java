/*
 * Carries a single configuration object: a block of numeric settings plus two lists of items, one
 * of start and end time pairs and one of min and max weight bounds. It extends BaseResponse and
 * wraps everything in one nested DataBean. A reader goes through getData, then getYyCommonConfig,
 * getDeliveryTimeItems or getYyDeliveryWeightItems. All values pass through plain setters and
 * getters with no parsing, ordering or range checks. The numeric settings read 0 when absent, and
 * the object and lists read null.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

public class OtherConfigResponse extends BaseResponse {

    /**
     * Null until setData is called, so every path into the nested settings must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private YyCommonConfigBean yyCommonConfig;
        /**
         * Both lists are stored and returned as the same objects, in whatever order they were set.
         * Nothing here sorts them or fills in an empty list.
         */
        private List<DeliveryTimeItemsBean> deliveryTimeItems;
        /**
         * Weight bands sit in their own list, apart from the common config, so reading them does
         * not depend on yyCommonConfig being present.
         */
        private List<YyDeliveryWeightItemsBean> yyDeliveryWeightItems;

        public YyCommonConfigBean getYyCommonConfig() {
            return yyCommonConfig;
        }

        public void setYyCommonConfig(YyCommonConfigBean yyCommonConfig) {
            this.yyCommonConfig = yyCommonConfig;
        }

        public List<DeliveryTimeItemsBean> getDeliveryTimeItems() {
            return deliveryTimeItems;
        }

        public void setDeliveryTimeItems(List<DeliveryTimeItemsBean> deliveryTimeItems) {
            this.deliveryTimeItems = deliveryTimeItems;
        }

        public List<YyDeliveryWeightItemsBean> getYyDeliveryWeightItems() {
            return yyDeliveryWeightItems;
        }

        public void setYyDeliveryWeightItems(List<YyDeliveryWeightItemsBean> yyDeliveryWeightItems) {
            this.yyDeliveryWeightItems = yyDeliveryWeightItems;
        }

        /**
         * Numeric settings only. None is computed from another, and unset ones read 0 or 0.0, the
         * same as a real zero.
         */
        public static class YyCommonConfigBean {

            private int id;
            /**
             * distributionClerkIncomeWithdrawalCycle, webmasterIncomeWithdrawalCycle and
             * pickupStaffIncomeWithdrawalCycle are separate ints with no shared default or link
             * between them.
             */
            private int distributionClerkIncomeWithdrawalCycle;
            private int webmasterIncomeWithdrawalCycle;
            /**
             * Each yellow and red pair, for sorting and for distribution, is two separate ints,
             * and nothing here enforces any order between its values.
             */
            private int sortingYellowWarning;
            private int sortingRedWarning;
            private int distributionYellowWarning;
            private int distributionRedWarning;
            private int certificateExpirationWarning;
            private int deliveryInterval;
            private int packingExpense;
            private int punchRange;
            private int pickupStaffIncomeWithdrawalCycle;
            /**
             * pickAbleOrderNum is an int with no bound enforced here, so a negative value passed
             * to setPickAbleOrderNum is returned unchanged.
             */
            private int pickAbleOrderNum;
            private int pickupDurationConfiguration;
            /**
             * climbingFeeStart and climbingFeeStartSpace are doubles while climbingFeeStartFloor
             * is an int, so arithmetic that combines them widens the int; for example, 3 + 1.5
             * gives 4.5.
             */
            private double climbingFeeStart;
            private double climbingFeeStartSpace;
            private int climbingFeeStartFloor;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDistributionClerkIncomeWithdrawalCycle() {
                return distributionClerkIncomeWithdrawalCycle;
            }

            public void setDistributionClerkIncomeWithdrawalCycle(int distributionClerkIncomeWithdrawalCycle) {
                this.distributionClerkIncomeWithdrawalCycle = distributionClerkIncomeWithdrawalCycle;
            }

            public int getWebmasterIncomeWithdrawalCycle() {
                return webmasterIncomeWithdrawalCycle;
            }

            public void setWebmasterIncomeWithdrawalCycle(int webmasterIncomeWithdrawalCycle) {
                this.webmasterIncomeWithdrawalCycle = webmasterIncomeWithdrawalCycle;
            }

            public int getSortingYellowWarning() {
                return sortingYellowWarning;
            }

            public void setSortingYellowWarning(int sortingYellowWarning) {
                this.sortingYellowWarning = sortingYellowWarning;
            }

            public int getSortingRedWarning() {
                return sortingRedWarning;
            }

            public void setSortingRedWarning(int sortingRedWarning) {
                this.sortingRedWarning = sortingRedWarning;
            }

            public int getDistributionYellowWarning() {
                return distributionYellowWarning;
            }

            public void setDistributionYellowWarning(int distributionYellowWarning) {
                this.distributionYellowWarning = distributionYellowWarning;
            }

            public int getDistributionRedWarning() {
                return distributionRedWarning;
            }

            public void setDistributionRedWarning(int distributionRedWarning) {
                this.distributionRedWarning = distributionRedWarning;
            }

            public int getCertificateExpirationWarning() {
                return certificateExpirationWarning;
            }

            public void setCertificateExpirationWarning(int certificateExpirationWarning) {
                this.certificateExpirationWarning = certificateExpirationWarning;
            }

            public int getDeliveryInterval() {
                return deliveryInterval;
            }

            public void setDeliveryInterval(int deliveryInterval) {
                this.deliveryInterval = deliveryInterval;
            }

            public int getPackingExpense() {
                return packingExpense;
            }

            public void setPackingExpense(int packingExpense) {
                this.packingExpense = packingExpense;
            }

            public int getPunchRange() {
                return punchRange;
            }

            public void setPunchRange(int punchRange) {
                this.punchRange = punchRange;
            }

            public int getPickupStaffIncomeWithdrawalCycle() {
                return pickupStaffIncomeWithdrawalCycle;
            }

            public void setPickupStaffIncomeWithdrawalCycle(int pickupStaffIncomeWithdrawalCycle) {
                this.pickupStaffIncomeWithdrawalCycle = pickupStaffIncomeWithdrawalCycle;
            }

            public int getPickAbleOrderNum() {
                return pickAbleOrderNum;
            }

            public void setPickAbleOrderNum(int pickAbleOrderNum) {
                this.pickAbleOrderNum = pickAbleOrderNum;
            }

            public int getPickupDurationConfiguration() {
                return pickupDurationConfiguration;
            }

            public void setPickupDurationConfiguration(int pickupDurationConfiguration) {
                this.pickupDurationConfiguration = pickupDurationConfiguration;
            }

            public double getClimbingFeeStart() {
                return climbingFeeStart;
            }

            public void setClimbingFeeStart(double climbingFeeStart) {
                this.climbingFeeStart = climbingFeeStart;
            }

            public double getClimbingFeeStartSpace() {
                return climbingFeeStartSpace;
            }

            public void setClimbingFeeStartSpace(double climbingFeeStartSpace) {
                this.climbingFeeStartSpace = climbingFeeStartSpace;
            }

            public int getClimbingFeeStartFloor() {
                return climbingFeeStartFloor;
            }

            public void setClimbingFeeStartFloor(int climbingFeeStartFloor) {
                this.climbingFeeStartFloor = climbingFeeStartFloor;
            }
        }

        /**
         * One time window whose bounds stay strings. Nothing here parses them or checks their
         * order. Comparing them as text only matches time order for a fixed-width format, since
         * "9:00".compareTo("10:00") is positive.
         */
        public static class DeliveryTimeItemsBean {

            /**
             * id defaults to 0 when unset, as in the other two item types, so a zero here cannot
             * be told apart from an absent id.
             */
            private int id;
            private String startTime;
            private String endTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }

        /**
         * One band as two ints. Nothing here checks minWeight <= maxWeight or that bands do not
         * overlap. Testing a double weight against a band widens the ints, so 2.5 falls in a band
         * of 2 to 3 because 2 <= 2.5 and 2.5 <= 3.
         */
        public static class YyDeliveryWeightItemsBean {

            private int id;
            private int minWeight;
            private int maxWeight;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMinWeight() {
                return minWeight;
            }

            public void setMinWeight(int minWeight) {
                this.minWeight = minWeight;
            }

            /**
             * maxWeight is an int, so band edges are whole numbers and a fractional edge such as
             * 2.5 cannot be stored.
             */
            public int getMaxWeight() {
                return maxWeight;
            }

            public void setMaxWeight(int maxWeight) {
                this.maxWeight = maxWeight;
            }
        }
    }
}
