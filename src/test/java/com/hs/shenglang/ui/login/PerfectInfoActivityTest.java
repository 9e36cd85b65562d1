/*
 * Covers the new-member flow and the region picker. The profile test signs in on a fresh
 * StubServer and starts the main screen once for its settings. It then fills PerfectInfoActivity:
 * the avatar through UploadJobsTest.pick, the nickname, the gender, the birthday through the
 * dateDialog fragment, and the city through an AlertDialog. After next is tapped, each value is
 * checked on the server's member record, and two tags chosen in ChoiceTagActivity are checked
 * there as well. The picker test writes a small districts database and checks the preselected
 * province and its cities. Each test gets its own server from @Before and @After.
 */
package com.hs.shenglang.ui.login;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.UploadJobsTest;
import com.hs.shenglang.adapter.RegionAdapter;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.dync.PublishDynaActivityTest;
import com.hs.shenglang.ui.message.MessageJobsTest;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;

/** A new member fills in the profile (nickname, gender, birthday, city), then picks tags. */
@RunWith(RobolectricTestRunner.class)
public class PerfectInfoActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void profileAndTagsReachTheServer() throws Exception {
        // The returned id selects the member record that the later assertions read.
        int id = JobTestSupport.signIn(server, "13900139000", "").get("id").getAsInt();
        // The app's settings (the object store among them), kept from an earlier start of the main screen.
        MessageJobsTest.launched();
        PerfectInfoActivity profile = Robolectric.buildActivity(PerfectInfoActivity.class).setup().get();
        ImageView avatar = profile.findViewById(R.id.iv_head_img);
        // pick gives the avatar a photo and returns its bytes. Those bytes are compared with both
        // the shown picture and the uploaded file.
        byte[] photo = UploadJobsTest.pick(avatar);
        // Picking starts PictureSelectorActivity. Popping that intent here keeps it from being
        // returned by a later nextScreen call.
        assertEquals(PictureSelectorActivity.class.getName(), nextScreen().getComponent().getClassName());
        // The avatar shows the uploaded picture, loaded by Glide from the object store (not default_head, orange).
        PublishDynaActivityTest.assertShows(avatar, photo);
        ((EditText) profile.findViewById(R.id.et_name)).setText("小雨");
        tap(profile.findViewById(R.id.llSexGirl));
        tap(profile.findViewById(R.id.tv_birthday));
        assertTrue(waitFor(() -> profile.getSupportFragmentManager().findFragmentByTag("dateDialog") != null));
        // The date dialog is confirmed without changing its date, so the birthday is whatever the
        // dialog starts on.
        tap(((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("dateDialog"))
                .requireDialog().findViewById(R.id.tvConfirm));
        tap(profile.findViewById(R.id.tv_city));
        // The positive button accepts the city dialog's initial choice, which has to show as 北京.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(waitFor(() -> "北京".contentEquals(((TextView) profile.findViewById(R.id.tv_city)).getText())));
        // The birthday is read back from the screen instead of being fixed in the test, since it
        // depends on the dialog's start date.
        String birthday = ((TextView) profile.findViewById(R.id.tv_birthday)).getText().toString();
        // rly_next sends the profile, and the intent it starts has to be ChoiceTagActivity.
        tap(profile.findViewById(R.id.rly_next));

        Intent tagsScreen = nextScreen();
        assertEquals(ChoiceTagActivity.class.getName(), tagsScreen.getComponent().getClassName());
        JsonObject member = server.member(id);
        assertEquals("小雨", member.get("nickname").getAsString());
        // Choosing llSexGirl has to store gender 2.
        assertEquals(2, member.get("gender").getAsInt());
        assertEquals(birthday, member.get("birthday").getAsString());
        assertEquals(2, member.get("region_province_id").getAsInt());
        assertEquals(21, member.get("region_city_id").getAsInt());
        // The avatar URL is opened and has to return exactly the picked bytes, so the upload
        // reached storage unchanged.
        assertArrayEquals(photo, new URL(member.get("avatar_url").getAsString()).openStream().readAllBytes());

        // Built from the intent the profile screen started, so any extras it set are present.
        ChoiceTagActivity tags = Robolectric.buildActivity(ChoiceTagActivity.class, tagsScreen).setup().get();
        // The tags are not there right after setup, so the first label is waited for before any
        // tap.
        assertTrue(waitFor(() -> findText(tags.getWindow().getDecorView(), "唱歌") != null));
        tap(findText(tags.getWindow().getDecorView(), "唱歌"));
        tap(findText(tags.getWindow().getDecorView(), "旅行"));
        tap(tags.findViewById(R.id.tv_next));

        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        // member_tags has to list exactly the two tapped tags, in this order, with these ids.
        assertEquals("[{\"id\":2,\"name\":\"唱歌\"},{\"id\":6,\"name\":\"旅行\"}]", server.member(id).get("member_tags").toString());
    }

    /** Given a location with chooseType 1, the region picker opens on its province and that province's cities. */
    @Test
    public void regionPickerOpensOnTheGivenProvince() {
        // A districts_193.db file is written into the app's databases folder before the picker is
        // built.
        File file = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "databases/districts_193.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("create table province (_id integer, PROVINCE_NAME text, PROVINCE_CODE integer, PROVINCE_CODE_ID integer)");
        db.execSQL("create table city (_id integer, CITY_NAME text, PROVINCE_NAME text, CITY_CODE integer, CITY_CODE_ID integer, PROVINCE_CODE_ID integer)");
        // 江苏省 is the second province row and carries PROVINCE_CODE_ID 320000, the id given in
        // autoSetAdd. The only city row belongs to it, so the city list has to hold one entry.
        db.execSQL("insert into province values (1, '北京市', 11, 110000), (2, '江苏省', 32, 320000)");
        db.execSQL("insert into city values (1, '苏州市', '江苏省', 3205, 320500, 320000)");
        db.setVersion(1);
        db.close();
        // Granted before setup(), which runs onCreate through onResume in one call, so any
        // permission check there passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // chooseType 1, together with autoSetAdd naming province id 320000, asks the picker to
        // start on that province.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseRegionActivity.class)
                .putExtra("chooseType", 1).putExtra("autoSetAdd", "{\"province\":{\"id\":320000,\"name\":\"江苏省\"}}");
        ChooseRegionActivity picker = Robolectric.buildActivity(ChooseRegionActivity.class, intent).setup().get();
        assertEquals(1, ((RegionAdapter<?>) ((ListView) picker.findViewById(R.id.province)).getAdapter()).getSelectId());
        assertEquals(1, ((ListView) picker.findViewById(R.id.city)).getAdapter().getCount());
    }

    /**
     * Fails the test if nothing starts. Otherwise it pops the next started intent and returns it.
     */
    private static Intent nextScreen() {
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
