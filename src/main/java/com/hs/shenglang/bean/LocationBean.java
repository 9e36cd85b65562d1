/*
 * Holds one location as an address record: free-text address parts, coordinates, contact fields
 * and four administrative levels (province, city, county, town), each a BaseBean carrying an id
 * and a name. Most of the id setters derive the higher-level ids from a single numeric code by
 * integer division. The get* text methods join the non-empty names and address strings, mostly
 * without separators, into display strings. Several builders compare level ids, where equal ids
 * mean one level stands for two, or check whether address already contains the prefix, so the same
 * name is not printed twice. The no-arg constructor creates all four levels, and the name builders
 * read them without null checks.
 */
package com.hs.shenglang.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.hs.shenglang.net.base.BaseBean;
import com.hs.shenglang.utils.AgreeObjUtil;

public class LocationBean extends BaseBean {

    /**
     * 是否终点位置，1 终点，0非终点
     */
    public int is_end_location;
    /**
     * 是否起点位置，1 是 0 否
     */
    public int is_start_location;
    /**
     * 位置时间
     */
    public String locationTime;

    /**
     * Building or room detail; it defaults to empty and is appended after address, in parentheses
     * when address text comes before it (getDetailBuildingAddress, getNeedAddress).
     */
    public String building_address = "";//详细地址

    /**
     * Gson maps the JSON key street_number onto this field, so the Java name can differ from the
     * key; getStreetNameAndNumber appends it only after a street name.
     */
    @SerializedName("street_number")
    public String streetNumber = "";//门牌号

    @SerializedName("street_name")
    public String streetName = "";//街道名

    /**
     * 手机联系方式
     */
    public String mobile = "";
    /**
     * 联系人姓名
     */
    public String user_name = "";


    /**
     * 完整的地址路径
     */
    public String full_region_name;

    /**
     * Display override read by getMiniAddress: when non-empty it is returned instead of address.
     */
    private String showText = "";

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public String getBuilding_address() {
        return building_address;
    }

    public void setBuilding_address(String building_address) {
        this.building_address = building_address;
    }

    /**
     * 省份
     */
    public BaseBean province;

    /**
     * 城市
     */
    public BaseBean city;

    /**
     * 县
     */

    public BaseBean county;

    /**
     * 区
     */
    public BaseBean town;

    /**
     * Set to empty by the no-arg constructor; getFullAddress does not read it but builds its text
     * from the levels and address.
     */
    public String fullAddress;//详细地址

    /**
     * Plain address text used by most builders; it stays null when the four-argument constructor
     * is used and setAddress is never called.
     */
    public String address;//地址

    public String getAddress() {
        return address;
    }

    /**
     * Appends city name, address and building detail in that order, skipping empty parts; city
     * must be non-null because its name is read directly.
     */
    public String getCityAndDetailAddress() {
        StringBuilder address = new StringBuilder();
        if (AgreeObjUtil.isNotEmpty(city.name)) {
            address.append(city.name);
        }
        if (AgreeObjUtil.isNotEmpty(this.address)) {
            address.append(this.address);
        }
        if (AgreeObjUtil.isNotEmpty(building_address)) {
            address.append(building_address);
        }
        return address.toString();
    }

    /**
     * Same as getCityAndDetailAddress without the building detail.
     */
    public String getCityAndAddress() {
        StringBuilder address = new StringBuilder();
        if (AgreeObjUtil.isNotEmpty(city.name)) {
            address.append(city.name);
        }
        if (AgreeObjUtil.isNotEmpty(this.address)) {
            address.append(this.address);
        }
        return address.toString();
    }

    /**
     * Reads no level objects, only address followed by building detail with no separator.
     */
    public String getDetailAddress() {
        StringBuilder address = new StringBuilder();
        if (AgreeObjUtil.isNotEmpty(this.address)) {
            address.append(this.address);
        }
        if (AgreeObjUtil.isNotEmpty(this.building_address)) {
            address.append(this.building_address);
        }
        return address.toString();
    }

    public String getDetailBuildingAddress() {
        StringBuilder address = new StringBuilder();
        if (AgreeObjUtil.isNotEmpty(this.address)) {
            address.append(this.address);
        }

        // A whitespace-only address is still appended but counts as empty here, so the detail is
        // not wrapped: address "X1" with building "B2" gives "X1(B2)", an empty address gives
        // "B2".
        if (address.toString().trim().length() > 0) {
            String finalDetailAdrees = !TextUtils.isEmpty(this.building_address) ? ("(" + this.building_address + ")") : "";
            address.append(finalDetailAdrees);
        } else {
            String finalDetailAdrees = !TextUtils.isEmpty(this.building_address) ? (this.building_address) : "";
            address.append(finalDetailAdrees);
        }
        return address.toString();
    }

    /**
     * When no county name was appended the builder is empty, contains() matches any address, and
     * address is returned alone.
     */
    public String getCountyAndAddress() {
        StringBuilder address = new StringBuilder();
        if (AgreeObjUtil.isNotEmpty(county.name)) {
            address.append(county.name);
        }
        if (AgreeObjUtil.isNotEmpty(this.address)) {
            // Avoids repeating the county: county "C" with address "CRoad" returns "CRoad", while
            // address "Road" gives "CRoad".
            if (this.address.contains(address)) {
                return this.address;
            }
            // Reached only when address does not contain the county name; county "AB" with address
            // "B" stays "AB" because the builder already ends with "B".
            if (!address.toString().endsWith(this.address)) {
                address.append(this.address);
            }
        }
        return address.toString();
    }

    /**
     * Chains to the no-arg constructor first so all four levels and the address strings exist
     * before the flag is set.
     */
    public LocationBean(boolean mock) {
        this();

        this.mock = mock;
    }

    /**
     * Creates every level so the builders that read city.name, county.name and the like do not hit
     * null; address and fullAddress start empty.
     */
    public LocationBean() {
        fullAddress = "";
        address = "";
        town = new BaseBean();
        province = new BaseBean();
        city = new BaseBean();
        county = new BaseBean();
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    /**
     * 纬度
     */
    public double latitude;
    /**
     * 经度
     */
    public double longitude;

    /**
     * Does not chain to this(): address and fullAddress stay null, and the levels are the caller's
     * own objects, so later id setters change those shared objects. Passing null for a level makes
     * the builders that read its name throw.
     */
    public LocationBean(BaseBean province, BaseBean city, BaseBean county, BaseBean town) {
        this.town = town;
        this.province = province;
        this.city = city;
        this.county = county;
    }

    /**
     * Only when county.id is 0 is the id also used to derive the county, by integer division by
     * 1000. town.id is set in either case.
     */
    public void setTownId(long id) {
        // For example id 123456789 with county.id 0 sets county.id to 123456; a non-zero county.id
        // is kept.
        if (county.id == 0) {
            county.id = id / 1000;
        }
        town.id = id;
    }

    /**
     * Derives all four ids from one code: 123456789 gives town 123456789, county 123456, city
     * 123400 (last two digits zeroed) and province 120000 (last four zeroed). Unlike setTownId,
     * county.id is overwritten.
     */
    public void setFourId(long id) {
        town.id = id;
        county.id = id / 1000;
        city.id = county.id / 100 * 100;
        province.id = city.id / 10000 * 10000;
    }

    /**
     * Gives town the county id; getCityOrCounty and getCountyOrTown then treat the two as one
     * level and print only one of their names.
     */
    public void countryBindTown() {
        town.id = county.id;
    }

    /**
     * Example: 123456 sets city 123400 and province 120000, and because 123456 % 100 is 56, also
     * county 123456; 123400 sets only city and province and leaves county and town unchanged.
     */
    public void baseAdcodeToIds(long baseAdcode) {
        city.id = baseAdcode / 100 * 100;
        province.id = baseAdcode / 10000 * 10000;
        if (baseAdcode % 100 != 0) {
            city.id = city.id;
            province.id = province.id;
            county.id = baseAdcode;
        }
    }

    /**
     * The same id goes into both town and county, so the name builders treat them as one level.
     */
    public void setCountyId(long id) {
        town.id = id;
        county.id = id;
        // A nine-digit id drops its last three digits to form the city (123456789 gives city
        // 123456, province 120000); other ids zero the last two digits (123456 gives city 123400,
        // province 120000).
        if (String.valueOf(id).length() == 9) {
            city.id = county.id / 1000;
        } else {
            city.id = county.id / 100 * 100;
        }
        province.id = city.id / 10000 * 10000;
    }

    /**
     * Expects at least four entries in province, city, county, town order; a shorter array throws
     * ArrayIndexOutOfBoundsException, and since index 3 is read first, nothing is changed.
     */
    public void setIds(long[] ids) {
        town.id = ids[3];
        county.id = ids[2];
        city.id = ids[1];
        province.id = ids[0];
    }

    /**
     * Clears county and town to 0 and derives the province by zeroing the last four digits, e.g.
     * 123400 gives 120000.
     */
    public void setCityId(long id) {
        town.id = 0;
        county.id = 0;
        city.id = id;
        province.id = city.id / 10000 * 10000;
    }

    /**
     * 城市和地区名称
     */
    public String getCityAndCountry() {
        StringBuilder sb = new StringBuilder();
        if (AgreeObjUtil.isNotEmpty(city.name)) {
            sb.append(city.name);
        }
        if (AgreeObjUtil.isNotEmpty(county.name)) {
            sb.append(county.name);
        }
        return sb.toString();
    }

    /**
     * 获取简略的地址信息
     */
    public String getMiniAddress() {
        // Prefers showText, then address; returns empty rather than null when both are empty or
        // null, because TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(showText)) {
            if (TextUtils.isEmpty(address)) {
                return "";
            } else {
                return address;
            }
        } else {
            return showText;
        }

    }


    /**
     * 拼接完整地址路径、地址和详细地址
     */
    public String getNeedAddress() {
        StringBuffer showAddress = new StringBuffer();
        // full_region_name and address are appended with null turned into empty; the building
        // detail is then wrapped in parentheses only if that prefix has non-blank text, as in
        // getDetailBuildingAddress.
        String province = TextUtils.isEmpty(full_region_name) ? ("") : full_region_name;
        String detailAdrees = TextUtils.isEmpty(address) ? ("") : address;
        showAddress.append(province);
        showAddress.append(detailAdrees);

        if (showAddress.toString().trim().length() > 0) {
            String finalDetailAdrees = !TextUtils.isEmpty(this.building_address) ? ("(" + this.building_address + ")") : "";
            showAddress.append(finalDetailAdrees);
        } else {
            String finalDetailAdrees = !TextUtils.isEmpty(this.building_address) ? (this.building_address) : "";
            showAddress.append(finalDetailAdrees);
        }

        return showAddress.toString();
    }

    /**
     * 获取行政单位
     */
    public String getAdminUnit() {

        // Order is province, then city, county or town as chosen by id equality, then street name
        // and number.
        StringBuilder sb = new StringBuilder();
        if (AgreeObjUtil.isNotEmpty(province.name)) {
            sb.append(province.name);
        }

        //获取城市或者 县或者 地区
        getCityOrCounty(sb);

        getStreetNameAndNumber(sb);
        return sb.toString();
    }


    /**
     * 获取行政单位，不含省份
     */
    public String getAdminUnitExcludeProvince() {

        StringBuilder sb = new StringBuilder();
        //获取城市或者 县或者 地区
        getCityOrCounty(sb);
        return sb.toString();
    }

    private void getCityOrCounty(StringBuilder sb) {
        //城市与区县id相同时只取其中一个名称
        if (this.city.id == this.county.id) {
            // City name wins; county name is the fallback only when city name is empty.
            if (AgreeObjUtil.isNotEmpty(city.name)) {
                sb.append(city.name);
            } else if (AgreeObjUtil.isNotEmpty(county.name)) {
                sb.append(county.name);
            }

            // Town is printed only when its id differs from county, so after countryBindTown or
            // setCountyId it is left out.
            if (county.id != town.id) {
                if (AgreeObjUtil.isNotEmpty(town.name)) {
                    sb.append(town.name);
                }
            }

        } else {//城市与区县id不同
            if (AgreeObjUtil.isNotEmpty(city.name)) {
                sb.append(city.name);
            }
            getCountyOrTown(sb);
        }
    }

    /**
     * Street number is appended only after a non-empty street name; a number on its own is
     * dropped.
     */
    private void getStreetNameAndNumber(StringBuilder sb) {
        if (AgreeObjUtil.isNotEmpty(streetName)) {
            sb.append(streetName);
            if (AgreeObjUtil.isNotEmpty(streetNumber)) {
                sb.append(streetNumber);
            }
        }
    }

    /**
     * Equal county and town ids mean one level: county name first, town name as fallback;
     * different ids print both when present.
     */
    private void getCountyOrTown(StringBuilder sb) {
        if (county.id == town.id) {
            if (AgreeObjUtil.isNotEmpty(county.name)) {
                sb.append(county.name);
            } else if (AgreeObjUtil.isNotEmpty(town.name)) {
                sb.append(town.name);
            }
        } else {
            if (AgreeObjUtil.isNotEmpty(county.name)) {
                sb.append(county.name);
            }
            if (AgreeObjUtil.isNotEmpty(town.name)) {
                sb.append(town.name);
            }
        }
    }

    /**
     * 获取完整的行政单位，省市县区
     */
    public String getFullAdmin() {
        // Appends all four names in order with no id comparison and no de-duplication, unlike
        // getAdminUnit.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(province.name)) {
            builder.append(province.name);
        }
        if (!TextUtils.isEmpty(city.name)) {
            builder.append(city.name);
        }
        if (!TextUtils.isEmpty(county.name)) {
            builder.append(county.name);
        }
        if (!TextUtils.isEmpty(town.name)) {
            builder.append(town.name);
        }
        return builder.toString();
    }

    /**
     * 获取完整的地址
     */
    public String getFullAddress() {

        StringBuilder addressBuilder = new StringBuilder();
        // When the city name already contains the province name, only the city is appended:
        // province "P" with city "P City" gives "P City".
        if (AgreeObjUtil.isNotEmpty(province.name) && AgreeObjUtil.isNotEmpty(city.name) && city.name.contains(province.name)) {
            addressBuilder.append(city.name);
        } else {
            if (AgreeObjUtil.isNotEmpty(province.name)) {
                addressBuilder.append(province.name);
            }
            if (AgreeObjUtil.isNotEmpty(city.name)) {
                addressBuilder.append(city.name);
            }
        }


        if (AgreeObjUtil.isNotEmpty(county.name)) {
            addressBuilder.append(county.name);
        }

        // When address contains the town name, address is appended in place of the town so the
        // name appears once; otherwise town then address.
        if (AgreeObjUtil.isNotEmpty(town.name)) {
            if (!AgreeObjUtil.isNotEmpty(address)) {
                addressBuilder.append(town.name);
            } else {
                if (address.contains(town.name)) {//地址中已包含区的名称，不再重复追加
                    addressBuilder.append(address);
                } else {
                    addressBuilder.append(town.name);
                    addressBuilder.append(address);
                }
            }

        }

        // Appends address only if the text does not already end with it, which skips it after the
        // town branch added it: town "T" with address "T Road" ends "T Road" once.
        if (AgreeObjUtil.isNotEmpty(address)) {
            if (!addressBuilder.toString().endsWith(address)) {
                addressBuilder.append(address);
            }
        }
        return addressBuilder.toString();
    }

    /**
     * 省以下的地址
     */
    public String getBelowProvinceAddress() {

        StringBuilder addressBuilder = new StringBuilder();
        // City name is appended without the emptiness check the other levels get.
        addressBuilder.append(city.name);

        if (AgreeObjUtil.isNotEmpty(county.name)) {
            addressBuilder.append(county.name);
        }

        if (AgreeObjUtil.isNotEmpty(town.name)) {
            addressBuilder.append(town.name);
        }

        if (AgreeObjUtil.isNotEmpty(address)) {
            // If address already contains the whole city, county and town prefix, address is
            // returned alone instead of prefix plus address.
            if (address.contains(addressBuilder)) {
                return address;
            }
            if (!addressBuilder.toString().endsWith(address)) {
                addressBuilder.append(address);
            }
        }
        return addressBuilder.toString();
    }

    /**
     * 获取省份城市以下的地址
     */
    public String getBelowProvinceCityAddress() {
        StringBuilder addressBuilder = new StringBuilder();
        if (AgreeObjUtil.isNotEmpty(county.name)) {
            addressBuilder.append(county.name);
        }

        if (AgreeObjUtil.isNotEmpty(town.name)) {
            addressBuilder.append(town.name);
        }

        if (AgreeObjUtil.isNotEmpty(address)) {
            // With both names empty the builder is empty, contains() matches, and address is
            // returned alone.
            if (address.contains(addressBuilder)) {
                return address;
            }
            if (!addressBuilder.toString().endsWith(address)) {
                addressBuilder.append(address);
            }
        }
        return addressBuilder.toString();
    }

    /**
     * 获取最小的行政单位，依次取区县、城市、省份
     */
    public String getMinimumArea() {
        // The checks are on the level objects, not their names, so which name is returned depends
        // on how AgreeObjUtil judges a BaseBean; getLineArea also requires a non-empty name.
        if (AgreeObjUtil.isNotEmpty(county)) {
            return county.name;
        }

        if (AgreeObjUtil.isNotEmpty(city)) {
            return city.name;
        }

        if (AgreeObjUtil.isNotEmpty(province)) {
            return province.name;
        }
        return "";
    }

    public String getLineArea() {
        // Returns the most specific non-empty name, trying town, county, city and then province,
        // and empty when none has a name.
        if (!AgreeObjUtil.isNotEmpty(town) || TextUtils.isEmpty(town.name)) {
            if (!AgreeObjUtil.isNotEmpty(county) || TextUtils.isEmpty(county.name)) {
                if (!AgreeObjUtil.isNotEmpty(city) || TextUtils.isEmpty(city.name)) {
                    if (!AgreeObjUtil.isNotEmpty(province) || TextUtils.isEmpty(province.name)) {
                        return "";
                    } else {
                        return province.name;
                    }
                } else {
                    return city.name;
                }
            } else {
                return county.name;
            }
        } else
            return town.name;
    }

    public String getCityName() {
        String name = "";
        if (AgreeObjUtil.isNotEmpty(city)) {
            name = city.name;
        }
        // Removes every occurrence of the literal 市辖区 from the city name before returning it.
        if (!TextUtils.isEmpty(name) && name.contains("市辖区")) {//去掉名称中的“市辖区”
            name = name.replace("市辖区", "");
        }
        return name;
    }

    public void setCity(BaseBean city) {
        this.city = city;
    }

    /**
     * A null level yields 0, as in the other id getters below; a level can be null after the
     * four-argument constructor or setCity.
     */
    public long getProvinceId() {
        if (province != null) {
            return province.id;
        }
        return 0;
    }

    public String getProvinceName() {
        String provinceName = "";
        if (AgreeObjUtil.isNotEmpty(province) && AgreeObjUtil.isNotEmpty(province.name)) {
            provinceName = province.name;
        }
        return provinceName;
    }

    public String getCountyName() {
        return AgreeObjUtil.isNotEmpty(county) && AgreeObjUtil.isNotEmpty(county.name) ? county.name : "";
    }

    public String getTownName() {
        return AgreeObjUtil.isNotEmpty(town) && AgreeObjUtil.isNotEmpty(town.name) ? town.name : "";
    }

    public long getCityId() {
        if (city != null) {
            return city.id;
        }
        return 0;
    }

    public long getCountryId() {
        if (county != null) {
            return county.id;
        }
        return 0;
    }

    public long getTownId() {
        if (town != null) {
            return town.id;
        }
        return 0;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public boolean isMock() {
        return mock;
    }

    public void setMock(boolean mock) {
        this.mock = mock;
    }

    /**
     * Set through the boolean constructor or setMock; false otherwise.
     */
    private boolean mock = false;//假地址

    private String tipTitle;

    public String getTipTitle() {
        return tipTitle;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

    private boolean current = false;

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

}
