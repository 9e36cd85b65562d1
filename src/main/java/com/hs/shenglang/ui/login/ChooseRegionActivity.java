/*
 * Lets the user pick a province and then a city from the local district database, and hands the
 * choice back to the launching screen as an activity result. initData reads the intent extras,
 * then createRegionAdapter builds one list adapter per level and fills the province list,
 * preselecting a province when asked. Tapping a province loads its cities; tapping a city loads
 * its zones. The selected beans, the name strings and each adapter's select id are the shared
 * state that the finish button turns into either a region string or a LocationBean.
 */
package com.hs.shenglang.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RegionAdapter;
import com.hs.shenglang.bean.CityBean;
import com.hs.shenglang.bean.LocationBean;
import com.hs.shenglang.bean.ProvinceBean;
import com.hs.shenglang.bean.StreetBean;
import com.hs.shenglang.bean.ZoneBean;
import com.hs.shenglang.databinding.ActivityChooseRegionBinding;
import com.hs.shenglang.db.DistrictsDao;
import com.hs.shenglang.net.base.BaseBean;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.view.NestedListView;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.base.BaseApplication;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.PreconditionsUtil;
import com.braritec.android.basic.util.SystemUtil;

import java.util.List;

/**
 * The province and city lists both route taps to onItemClick, and the cancel and finish buttons
 * route to onClick.
 */
public class ChooseRegionActivity extends BaseActivity<ActivityChooseRegionBinding, IPresenter>
        implements View.OnClickListener, AdapterView.OnItemClickListener {

    private RegionAdapter<ProvinceBean> proAdapter;
    private RegionAdapter<CityBean> cityAdapter;
    private RegionAdapter<ZoneBean> zoneAdapter;
    private RegionAdapter<StreetBean> streetAdapter;
    private boolean isFlag;
    private List<ProvinceBean> provinces;
    private ProvinceBean selectedProvince;
    private List<CityBean> cities;
    private CityBean selectedCity;
    private List<ZoneBean> zones;
    private ZoneBean selectedZone;
    private List<StreetBean> streets;
    private StreetBean selectedStreet;
    /**
     * These name strings stay empty until a level is chosen; onClick checks the province and city
     * names to decide whether the user may finish.
     */
    private String provinceName = "";
    private String cityName = "";
    private String zoneName = "";
    private String streetName = "";
    private boolean isFirstCreate = true;
    /**
     * When true, a sentinel first row ("全省", "全市" or "全区") is inserted into each child list, and
     * getCurrentSelectedBean leaves out both those rows and the street level.
     */
    private boolean isAll;// 全省、全市模块
    /**
     * Defaults to 4. createRegionAdapter builds the street adapter only when it is above 3 and the
     * city adapter only when it is above 1. selectCity stops at 2 and selectZone stops at 3.
     */
    private int level;// 2：市，3：区，4：街道
    private LocationBean mBean;
    private boolean getRegion;// 获取指定的region
    private LocationBean currentPosition;
    /**
     * A value of 1 preselects the province of currentPosition and preloads its cities.
     */
    private int chooseType;

    /**
     * The result comes back to from's onActivityResult with request code 1.
     */
    public static void startChooseRegionActivity(Activity from) {
        Intent intent = new Intent(from, ChooseRegionActivity.class);
        intent.putExtra("jumpAnimType", 1001);
        from.startActivityForResult(intent, 1);
    }

    /**
     * The extras have to be read before createRegionAdapter runs, because that method depends on
     * level, chooseType and currentPosition.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        isAll = getIntent().getBooleanExtra("isAll", false);
        chooseType = getIntent().getIntExtra("chooseType", 0);
        level = getIntent().getIntExtra("level", 4);

        String autoAdd = getIntent().getStringExtra("autoSetAdd");
        getRegion = getIntent().getBooleanExtra("region", false);
        // mBean is only parsed when a non-empty JSON string is passed; otherwise it stays null. It
        // is also the current position whose province chooseType 1 preselects.
        if (PreconditionsUtil.isNotEmpty(autoAdd)) {
            mBean = GsonTools.fromJson(autoAdd, LocationBean.class);
        }
        currentPosition = mBean;

        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvFinish.setOnClickListener(this);
        createRegionAdapter();
        setAppTitle();
        setListener();
    }

    /**
     * Each adapter shows a null item as an empty string. For example, level 4 builds street, city,
     * zone and province adapters, while level 2 builds only city, zone and province. The zone and
     * province adapters are always built.
     */
    public void createRegionAdapter() {
        if (level > 3) {
            streetAdapter = new RegionAdapter<StreetBean>(this) {
                @Override
                public String getItemText(RegionAdapter<StreetBean> streetBeanRegionAdapter, StreetBean streetBean, int position) {
                    if (streetBean != null) {
                        return streetBean.getStreetName();
                    } else {
                        return "";
                    }
                }
            };
        }
        if (level > 1) {
            cityAdapter = new RegionAdapter<CityBean>(this) {
                @Override
                public String getItemText(RegionAdapter<CityBean> cityBeanRegionAdapter, CityBean cityBean, int position) {
                    if (cityBean != null) {
                        return cityBean.getCityName();
                    } else {
                        return "";
                    }
                }
            };
        }
        zoneAdapter = new RegionAdapter<ZoneBean>(this) {
            @Override
            public String getItemText(RegionAdapter<ZoneBean> zoneBeanRegionAdapter, ZoneBean zoneBean, int position) {
                if (zoneBean != null) {
                    return zoneBean.getZoneName();
                } else {
                    return "";
                }
            }
        };
        proAdapter = new RegionAdapter<ProvinceBean>(this) {

            @Override
            public String getItemText(RegionAdapter<ProvinceBean> provinceBeanRegionAdapter, ProvinceBean provinceBean, int position) {
                if (provinceBean != null) {
                    return provinceBean.getProvinceName();
                } else {
                    return "";
                }
            }
        };
        provinces = DistrictsDao.getInstance(BaseApplication.getAppContext()).queryProvince();
        // Cities are looked up by the position's province id only for chooseType 1 and a non-zero
        // id, so that the city list can appear already filled.
        if (chooseType == 1 && currentPosition != null && currentPosition.province.getId() != 0L) {
            cities = DistrictsDao.getInstance(BaseApplication.getAppContext()).queryCityWithProvinceId(currentPosition.province.getId());
        }

        // A city adapter is attached only when one exists, that is, when level is above 1.
        if (cityAdapter != null) {
            getListViewCity().setAdapter(cityAdapter);
        }
        getListViewProvince().setAdapter(proAdapter);
        getListViewCity().setOnItemClickListener(this);
        getListViewProvince().setOnItemClickListener(this);

        SystemUtil.getScreenWidth(this);
        // The province list is queried again only when the first query gave null.
        if (provinces == null) {
            provinces = DistrictsDao.getInstance(BaseApplication.getAppContext()).queryProvince();
        }
        if (PreconditionsUtil.isNotEmpty(provinces)) {
            proAdapter.setData(provinces);

            if (chooseType == 1) {
                // Finds the index whose province code matches the passed position, and marks it as
                // both the selected bean and the adapter selection.
                int positionFromProvinces = obtainPositionFromProvinces();
                if (positionFromProvinces != -1) {
                    selectedProvince = provinces.get(positionFromProvinces);
                    provinceName = selectedProvince.getProvinceName();
                    proAdapter.setSelectId(positionFromProvinces);
                    // Posting waits until the list has been laid out. If the index is more than 5
                    // and more than 5 rows from the end, the scroll targets three rows further
                    // down. For example, with 34 provinces, index 20 scrolls to 23, index 3
                    // scrolls to 3, and index 30 scrolls to 30 because 30 is not below 29.
                    getListViewProvince().post(() -> {
                        if (positionFromProvinces > 5 && positionFromProvinces < provinces.size() - 5) {
                            getListViewProvince().smoothScrollToPosition(positionFromProvinces + 3);
                        } else {
                            getListViewProvince().smoothScrollToPosition(positionFromProvinces);
                        }
                    });
                }
            }

        }
        if (chooseType == 1) {
            if (PreconditionsUtil.isNotEmpty(cities)) {
                if (isAll) {
                    // The sentinel "全省" row uses fixed ids 200000 and 100001 and carries the
                    // selected province's name and code.
                    cities.add(0, new CityBean(200000L, selectedProvince.getProvinceName(), selectedProvince.getProvinceCodeId(), "全省", 100001L, 100001L));
                }
                cityAdapter.setData(cities);
            }
        }
    }

    /**
     * Matches on provinceCodeId rather than the list index and returns the first hit. It returns
     * -1 when there is no position, when the position's province id is 0, or when nothing matches.
     */
    private int obtainPositionFromProvinces() {
        if (currentPosition != null && currentPosition.province.getId() != 0L) {
            for (int i = 0; i < provinces.size(); i++) {
                if (provinces.get(i).getProvinceCodeId() == currentPosition.province.getId()) {
                    return i;
                }
            }
        }

        return -1;
    }

    public NestedListView getListViewCity() {
        return mBinding.city;
    }

    public NestedListView getListViewProvince() {
        return mBinding.province;
    }

    private void setAppTitle() {
        // The title bar texts are set only when a title binding exists.
        if (PreconditionsUtil.isNotEmpty(titleBinding)) {
            titleBinding.tvTitle.setText("选择地区");
            titleBinding.tvRightText.setVisibility(View.VISIBLE);
            titleBinding.tvRightText.setText("完成");
        }
    }

    private void setListener() {
        if (PreconditionsUtil.isNotEmpty(titleBinding)) {
            titleBinding.tvRightText.setOnClickListener(this);
        }
    }

    /**
     * Sets the left margin to l and resets the top, right and bottom margins to 0. Views whose
     * layout params are not MarginLayoutParams are left alone.
     */
    public void setMargins(View v, int l) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, 0, 0, 0);
            v.requestLayout();
        }
    }

    /**
     * The finish button checks the province first and the city second, so a missing province is
     * reported even if the city is also empty. With getRegion set, the caller gets a plain string
     * under "result"; otherwise it gets the LocationBean under "locationBean".
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_finish) {
            if (PreconditionsUtil.isEmpty(provinceName)) {
                ToastUtils.show("请选择省");
            } else if (PreconditionsUtil.isEmpty(cityName)) {
                ToastUtils.show("请选择市");
            } else {
                Intent data = new Intent();
                Bundle mBundle = new Bundle();
                if (getRegion) {
                    mBundle.putString("result", getRegion());
                } else {
                    mBundle.putSerializable("locationBean", getCurrentSelectedBean());
                }
                data.putExtras(mBundle);
                setResult(RESULT_OK, data);
                finish();
            }
        } else if (v.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    /**
     * Dispatches on the id of the list view, and only the province and city lists are handled
     * here.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.province:
                selectProvince(parent, view, position, id);
                break;
            case R.id.city:
                selectCity(parent, view, position, id);
                break;
        }
    }

    /**
     * Returns the index of the first province whose name equals fullName exactly, or -1 when the
     * list is null or nothing matches. The three helpers below work the same way for cities, zones
     * and streets.
     */
    private int getPositionByProvinceName(String fullName, List<ProvinceBean> mProvinces) {
        if (mProvinces != null) {
            for (int i = 0; i < mProvinces.size(); i++) {
                if (mProvinces.get(i).getProvinceName().equals(fullName)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private int getPositionByCityName(String city, List<CityBean> mCities) {
        if (mCities != null) {
            for (int i = 0; i < mCities.size(); i++) {
                if (mCities.get(i).getCityName().equals(city)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private int getPositionByZoneName(String zone, List<ZoneBean> mZones) {
        if (mZones != null) {
            for (int i = 0; i < mZones.size(); i++) {
                if (mZones.get(i).getZoneName().equals(zone)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private int getPositionByStreetName(String street, List<StreetBean> mStreets) {
        if (mStreets != null) {
            for (int i = 0; i < mStreets.size(); i++) {
                if (mStreets.get(i).getStreetName().equals(street)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Every deeper name, bean and adapter selection is reset before the cities load, so a city or
     * zone from the previous province can never reach getCurrentSelectedBean.
     */
    private void selectProvince(AdapterView<?> parent, View view, final int position, long id) {
        ProvinceBean province = (ProvinceBean) parent.getAdapter().getItem(position);
        cityName = "";
        zoneName = "";
        streetName = "";
        selectedProvince = province;
        provinceName = province.getProvinceName();
        selectedCity = null;
        selectedZone = null;
        selectedStreet = null;

        proAdapter.setSelectId(position);
        if (cityAdapter != null) {
            cityAdapter.setSelectId(-1);
            cityAdapter.clear();
        }
        if (zoneAdapter != null) {
            zoneAdapter.setSelectId(-1);
            zoneAdapter.clear();
        }
        if (streetAdapter != null) {
            streetAdapter.clear();
            streetAdapter.setSelectId(-1);
        }
        // This lookup goes by province name, while createRegionAdapter looks cities up by province
        // id.
        cities = DistrictsDao.getInstance(BaseApplication.getAppContext()).queryCityWithProvince(province.getProvinceName());
        if (isAll) {
            cities.add(0, new CityBean(200000L, selectedProvince.getProvinceName(), selectedProvince.getProvinceCodeId(), "全省", 100001L, 100001L));
        }
        cityAdapter.setData(cities);

        // Slides the city list in the first time it is shown.
        showAnimation(getListViewCity());
    }

    /**
     * The position indexes cityAdapter's data, so when isAll is set, index 0 is the "全省" row and
     * real cities start at 1.
     */
    private void selectCity(AdapterView<?> parent, View view, final int position, long id) {
        CityBean city = cityAdapter.getData().get(position);
        selectedZone = null;
        selectedStreet = null;
        if (zoneAdapter != null) {
            zoneAdapter.setSelectId(-1);
            zoneAdapter.clear();
        }
        if (streetAdapter != null) {
            streetAdapter.setSelectId(-1);
            streetAdapter.clear();
        }
        zoneName = "";
        cityAdapter.setSelectId(position);
        cityName = city.getCityName();
        selectedCity = city;
        // At level 2 the city is the last level, so the selection is stored as the pending result
        // and no zones are loaded.
        if (level == 2) {
            setResult(getCurrentSelectedBean());
            return;
        }
        // Zones are looked up by the city's code id. If a city has no zones, the selection is
        // stored when isAll is set; otherwise the zone list is only emptied.
        zones = DistrictsDao.getInstance(BaseApplication.getAppContext()).queryZoneWithCityCodeId(city.getCityCodeId());
        if (PreconditionsUtil.isEmpty(zones)) {
            if (isAll) {
                setResult(getCurrentSelectedBean());
            } else {
                zoneAdapter.clear();
            }
        } else {
            if (isAll) {
                // The "全市" row uses fixed ids 200001 and 100002 and carries the selected city's
                // name and code.
                zones.add(0, new ZoneBean(200001L, selectedCity.getCityName(), selectedCity.getCityCodeId(), "全市", 100002L, 100002L));
            }
            zoneAdapter.setData(zones);
        }
    }


    /**
     * Stores the selection as JSON under "result" with RESULT_CANCELED and does not close the
     * screen. A later setResult call in onClick replaces it.
     */
    private void setResult(LocationBean locationBean) {
        Intent intent = new Intent();
        intent.putExtra("result", GsonTools.toJson(locationBean));
        ChooseRegionActivity.this.setResult(RESULT_CANCELED, intent);
    }

    /**
     * When the city name contains "市辖区", the zone name takes the city's place. For example,
     * province "P", city "X市辖区" and zone "Z" give "PZ", while province "P" and city "C" give "PC".
     */
    private String getRegion() {
        String region;
        if (cityName.contains("市辖区")) {
            region = provinceName + zoneName;
        } else {
            region = provinceName + cityName;
        }
        return region;
    }

    /**
     * Resets the street selection before reading the new zone, so only this zone's streets can be
     * chosen afterwards.
     */
    private void selectZone(AdapterView<?> parent, View view, final int position, long id) {
        ZoneBean zone = zoneAdapter.getData().get(position);
        selectedZone = zone;
        selectedStreet = null;
        if (streetAdapter != null) {
            streetAdapter.clear();
            streetAdapter.setSelectId(-1);
        }
        streetName = "";
        zoneAdapter.setSelectId(position);
        zoneName = zone.getZoneName();
        // When isAll is set, position 0 is the "全市" row, which is final and has no streets to
        // load.
        if (isAll && position == 0) {
            setResult(getCurrentSelectedBean());
            return;
        }
        if (level == 3) {
            setResult(getCurrentSelectedBean());
            return;
        }
        // Streets are looked up by the zone's code id. With no streets, the result is built
        // straight from the selected beans and given an empty town.
        streets = DistrictsDao.getInstance(BaseApplication.getAppContext()).queryStreetWithZoneCodeId(zone.getZoneCodeId());
        if (PreconditionsUtil.isEmpty(streets)) {
            streetAdapter.getData().clear();
            LocationBean locationBean = new LocationBean();
            locationBean.province.name = (provinceName);
            locationBean.city.name = (cityName);
            locationBean.county.name = (zoneName);
            locationBean.province.id = (selectedProvince.getProvinceCodeId());
            locationBean.city.id = (selectedCity.getCityCodeId());
            locationBean.county.id = (selectedZone.getZoneCodeId());
            locationBean.town = new BaseBean();
            setResult(locationBean);
        } else {
            if (isAll) {
                // The "全区" row uses fixed ids 200002 and 100003 and carries the selected zone's
                // name and code.
                streets.add(0, new StreetBean(200002L, selectedZone.getZoneName(), selectedZone.getZoneCodeId(), "全区", 100003L, 100003L));
            }
            streetAdapter.setData(streets);
        }
    }

    private void showAnimation(View viewToAnim) {
        // The slide-in animation runs only while the view is not yet visible, so later selections
        // do not replay it.
        if (viewToAnim.getVisibility() != View.VISIBLE) {
            viewToAnim.setAnimation(AnimationUtils.makeInAnimation(ChooseRegionActivity.this, false));
            viewToAnim.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each level is filled only when its adapter has a selection, its bean is set, and the bean is
     * not that level's sentinel row. Otherwise the level stays an empty BaseBean. The tag holds
     * the adapter index. For example, with isAll, province index 3 and the "全省" row chosen, the
     * province gets tag 3 and its code, while city, county and town stay empty.
     */
    private LocationBean getCurrentSelectedBean() {
        LocationBean currentSelectedBean = new LocationBean();
        BaseBean provinceBean = new BaseBean();
        BaseBean cityBean = new BaseBean();
        BaseBean countyBean = new BaseBean();
        BaseBean townBean = new BaseBean();

        if (proAdapter.getSelectId() != -1) {
            provinceBean.setTag(proAdapter.getSelectId());
            provinceBean.id = (selectedProvince.getProvinceCodeId());
            provinceBean.name = (selectedProvince.getProvinceName());
        }

        if (cityAdapter.getSelectId() != -1 && PreconditionsUtil.isNotEmpty(selectedCity) && !"全省".equals(selectedCity.getCityName())) {
            cityBean.setTag(cityAdapter.getSelectId());
            cityBean.id = (selectedCity.getCityCodeId());
            cityBean.name = (selectedCity.getCityName());
        }

        if (zoneAdapter.getSelectId() != -1 && PreconditionsUtil.isNotEmpty(selectedZone) && !"全市".equals(selectedZone.getZoneName())) {
            countyBean.setTag(zoneAdapter.getSelectId());
            countyBean.id = (selectedZone.getZoneCodeId());
            countyBean.name = (selectedZone.getZoneName());
        }

        // The street level is skipped entirely when isAll is set.
        if (!isAll && PreconditionsUtil.isNotEmpty(selectedStreet) && !"全区".equals(selectedStreet.getStreetName())) {
            if (streetAdapter.getSelectId() != -1) {
                townBean.setTag(streetAdapter.getSelectId());
                townBean.id = (selectedStreet.getStreetCodeId());
                townBean.name = (selectedStreet.getStreetName());
            }
        }
        currentSelectedBean.province = provinceBean;
        currentSelectedBean.city = cityBean;
        currentSelectedBean.county = countyBean;
        currentSelectedBean.town = townBean;
        return currentSelectedBean;
    }

    /**
     * Supplies the layout that mBinding is inflated from.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choose_region;
    }

    /**
     * Returning false turns down the base activity's own title bar.
     */
    @Override
    public boolean needSuperTitle() {
        return false;
    }
}
