/*
 * Drives the card pop-up and the add-to-contacts menu item of HomeActivity through the CardRun
 * harness. Each test first scans the served card, or deliberately skips the scan, then acts as the
 * user or the engine and checks the views, dialogs and rows written through the content resolver.
 * Robolectric's shadow resolver records every insert, so the contact test reads the saved card
 * back from those records instead of from a contacts database.
 */
package com.velrivik.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.CommonDataKinds.Website;
import android.provider.ContactsContract.Data;
import android.view.View;

import com.velrora.sdk.jni.ETRACKING_STATE;
import com.velrora.sdk.jni.IGeometry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;

public class CardPopupTest extends CardRun {

	@Test
	public void touchingTheModelOpensTheCardAndTouchingAgainClosesIt() throws Exception {
		scanCard();
		// An empty tracking text after the scan stands for the picture itself being found, which
		// is how the tests get modelGeometry loaded before touching it.
		track(ETRACKING_STATE.ETS_FOUND, "");
		IGeometry model = activity.modelGeometry;
		activity.onGeometryTouched(model);
		assertEquals(View.VISIBLE, activity.popLayout.getVisibility());
		assertEquals(View.VISIBLE, activity.popIcon.getVisibility());
		// HEAD is the solid colour of head.png in the served card, so pixel (5, 5) of the icon
		// proves it was decoded from the card's head portrait and not from a default drawable.
		assertEquals(HEAD, ((BitmapDrawable) activity.popIcon.getDrawable()).getBitmap().getPixel(5, 5));
		assertFalse(model.isVisible());

		// Touching toggles, so a second touch on the same model closes the pop-up and shows the
		// model again.
		activity.onGeometryTouched(model);
		assertEquals(View.GONE, activity.popLayout.getVisibility());
		assertTrue(model.isVisible());

		// Reopen, then close through the icon itself; unlike the touch toggle, this also hides the
		// icon.
		activity.onGeometryTouched(model);
		activity.popIcon.performClick();
		assertEquals(View.GONE, activity.popLayout.getVisibility());
		assertEquals(View.GONE, activity.popIcon.getVisibility());
		assertTrue(model.isVisible());
	}

	@Test
	public void addSavesTheScannedCardToTheContacts() throws Exception {
		scanCard();
		menu(R.id.add_pop);
		assertEquals("是否将张伟添加到通讯录？", message());
		// answer settles after the click, so any worker threads started by the save have finished
		// and the result dialog is showing when message() reads it.
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("张伟已添加到通讯录中", message());

		// Only inserts on Data.CONTENT_URI are kept, grouped by MIME type; each group keeps
		// insertion order, which the phone list check below relies on.
		Map<String, List<ContentValues>> rows = new HashMap<>();
		for (InsertStatement insert : shadowOf(activity.getContentResolver()).getInsertStatements()) {
			ContentValues values = insert.getContentValues();
			if (insert.getUri().equals(Data.CONTENT_URI)) {
				rows.computeIfAbsent(values.getAsString(Data.MIMETYPE), k -> new ArrayList<>()).add(values);
			}
		}
		ContentValues name = rows.get(StructuredName.CONTENT_ITEM_TYPE).get(0);
		assertEquals("张", name.getAsString(StructuredName.FAMILY_NAME));
		assertEquals("伟", name.getAsString(StructuredName.GIVEN_NAME));
		assertEquals("星河科技", rows.get(Organization.CONTENT_ITEM_TYPE).get(0).getAsString(Organization.COMPANY));
		assertEquals("zhang@arcard.example", rows.get(Email.CONTENT_ITEM_TYPE).get(0).getAsString(Email.DATA));
		assertEquals("http://www.arcard.example/zhang", rows.get(Website.CONTENT_ITEM_TYPE).get(0).getAsString(Website.URL));
		List<String> phones = new ArrayList<>();
		for (ContentValues phone : rows.get(Phone.CONTENT_ITEM_TYPE)) {
			phones.add(phone.getAsString(Phone.TYPE) + " " + phone.getAsString(Phone.NUMBER));
		}
		// Phone.TYPE is stored as an integer, so each entry reads like "17 13800000001" for a work
		// mobile; the two mobiles, the office line and the fax must come out in this order.
		assertEquals(Arrays.asList(Phone.TYPE_WORK_MOBILE + " 13800000001",
				Phone.TYPE_WORK_MOBILE + " 13800000002", Phone.TYPE_WORK + " 010-66000001",
				Phone.TYPE_FAX_WORK + " 010-66000009"), phones);
		assertEquals("北京市海淀区1号", rows.get(StructuredPostal.CONTENT_ITEM_TYPE).get(0)
				.getAsString(StructuredPostal.FORMATTED_ADDRESS));
		// The photo row holds encoded image bytes; decoding them and matching HEAD shows the head
		// portrait reached the contact.
		byte[] photo = rows.get(Photo.CONTENT_ITEM_TYPE).get(0).getAsByteArray(Photo.PHOTO);
		assertEquals(HEAD, BitmapFactory.decodeByteArray(photo, 0, photo.length).getPixel(5, 5));
	}

	@Test
	public void addBeforeAScanSaysThereIsNoCardYet() throws Exception {
		// With no scan yet, the add item must answer with a message and leave the resolver without
		// a single insert.
		menu(R.id.add_pop);
		assertEquals("还未获取到名片信息，请先扫描名片二维码!", message());
		assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
	}
}
