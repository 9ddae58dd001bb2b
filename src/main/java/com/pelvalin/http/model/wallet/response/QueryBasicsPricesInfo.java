/*
 * Response type whose payload is a single Data object, not a list. Data holds a three-level tree:
 * Data lists Country entries, each Country lists Mode entries, and each Mode lists Price entries.
 * To reach a price, a caller walks getCountryList(), then getModeList(), then getPricesList().
 * Each list reference is stored and returned as is, and every level is a mutable bean filled
 * through setters.
 */
package com.pelvalin.http.model.wallet.response;

import com.pelvalin.http.model.BaseData;

import java.util.ArrayList;

public final class QueryBasicsPricesInfo extends BaseData<QueryBasicsPricesInfo.Data> {

    public static final class Data {
        /**
         * countryList is null until set. For example, data.getCountryList().get(0).getModeList()
         * throws NullPointerException while countryList is null, and IndexOutOfBoundsException if
         * the list is empty. The same applies at each level below.
         */
        private ArrayList<Country> countryList;

        /**
         * Country pairs a cid and two name strings with the Mode entries beneath it.
         */
        public static final class Country {
            private String cid;
            private ArrayList<Mode> modeList;
            private String names_en;
            private String names_zh;

            /**
             * Mode carries icon, mid, its own two name strings and its Price list. Its name fields
             * are separate from Country's fields of the same name and are set independently.
             */
            public static final class Mode {
                private String icon;
                private String mid;
                private String names_en;
                private String names_zh;
                private ArrayList<Price> pricesList;

                /**
                 * Price holds four ints (coins, give, price and weight) and two strings (pid and
                 * unit); every int defaults to 0.
                 */
                public static final class Price {
                    /**
                     * coins and give are independent ints, and no code here combines them.
                     */
                    private int coins;
                    private int give;
                    private String pid;
                    /**
                     * price and unit are stored in separate fields, so the int alone says nothing
                     * about its unit.
                     */
                    private int price;
                    private String unit;
                    private int weight;

                    public final int getCoins() {
                        return this.coins;
                    }

                    public final int getGive() {
                        return this.give;
                    }

                    public final String getPid() {
                        return this.pid;
                    }

                    public final int getPrice() {
                        return this.price;
                    }

                    public final String getUnit() {
                        return this.unit;
                    }

                    public final int getWeight() {
                        return this.weight;
                    }

                    public final void setCoins(int coins) {
                        this.coins = coins;
                    }

                    public final void setGive(int give) {
                        this.give = give;
                    }

                    public final void setPid(String pid) {
                        this.pid = pid;
                    }

                    public final void setPrice(int price) {
                        this.price = price;
                    }

                    public final void setUnit(String unit) {
                        this.unit = unit;
                    }

                    public final void setWeight(int weight) {
                        this.weight = weight;
                    }
                }

                public final String getIcon() {
                    return this.icon;
                }

                public final String getMid() {
                    return this.mid;
                }

                public final String getNames_en() {
                    return this.names_en;
                }

                public final String getNames_zh() {
                    return this.names_zh;
                }

                /**
                 * Returns the stored list itself, so any change made to it shows through in this
                 * Mode.
                 */
                public final ArrayList<Price> getPricesList() {
                    return this.pricesList;
                }

                public final void setIcon(String icon) {
                    this.icon = icon;
                }

                public final void setMid(String mid) {
                    this.mid = mid;
                }

                public final void setNames_en(String names_en) {
                    this.names_en = names_en;
                }

                public final void setNames_zh(String names_zh) {
                    this.names_zh = names_zh;
                }

                /**
                 * Stores the given list reference without copying it, so later edits by the caller
                 * are visible here.
                 */
                public final void setPricesList(ArrayList<Price> pricesList) {
                    this.pricesList = pricesList;
                }
            }

            public final String getCid() {
                return this.cid;
            }

            public final ArrayList<Mode> getModeList() {
                return this.modeList;
            }

            public final String getNames_en() {
                return this.names_en;
            }

            public final String getNames_zh() {
                return this.names_zh;
            }

            public final void setCid(String cid) {
                this.cid = cid;
            }

            /**
             * Keeps the caller's list reference rather than a copy, the same way setPricesList
             * does.
             */
            public final void setModeList(ArrayList<Mode> modeList) {
                this.modeList = modeList;
            }

            public final void setNames_en(String names_en) {
                this.names_en = names_en;
            }

            public final void setNames_zh(String names_zh) {
                this.names_zh = names_zh;
            }
        }

        public final ArrayList<Country> getCountryList() {
            return this.countryList;
        }

        public final void setCountryList(ArrayList<Country> countryList) {
            this.countryList = countryList;
        }
    }
}
