/*
 * Keeps the signed-in vendor's profile and a few flags in one private SharedPreferences file
 * through static methods that each take a Context. saveInfo copies a UserModel into the file,
 * small setters write single keys such as the user id, login flag or expiry days, and string
 * getters return empty text by default except the mobile-verified flag, which defaults to "0";
 * boolean getters default to false and expiry days to 0. Each method reopens the file and stores
 * it in the shared static field before use, and every writer commits synchronously before
 * returning.
 */
package com.example.dapvendor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.dapvendor.models.UserModel;

public class AppPref {
    /**
     * Key shared by setUserId, getUserId and saveInfo, so whichever writer commits last determines
     * the value.
     */
    private static final String USER_ID = "user_id";
    private static final String CATEGORY_NAME = "category_name";
    private static final String CREATED_AT = "created_at";
    private static final String KEY_NAME = "name";
    private static final String EMAIL_ID = "email_id";
    private static final String KEY_MOBILE_NO = "mobile_no";
    /**
     * saveInfo writes and getLatitude reads through this constant, whose stored key is "laitude";
     * changing the string would leave latitudes saved earlier under the old key unreachable.
     */
    private static final String KEY_LATITUDE = "laitude";
    private static final String KEY_LONGITUDE = "longitude";
    /**
     * Boolean session flag written by setLoggedIn and setLogout and read by isLoggedIn.
     */
    private static final String KEY_LOGIN = "isLoggedIn";
    private static final String ADDRESS = "address";
    private static final String PINCODE = "pincode";
    private static final String DESCRIPTION = "description";
    private static final String WEBSITE = "website";
    /**
     * This flag is stored as a string, not a boolean, and getIsMobileVerified defaults it to "0".
     */
    private static final String IS_MOBILE_VERIFIED = "is_mobile_verified";
    private static final String REGISTRATION_TYPE = "registration_type";
    private static final String SUBCRIPTION_TYPE = "subscription_type";
    private static final String PHOTO_URL = "photo_url";
    private static final String PHOTO_ID = "photo_id";
    private static final String KEY_EXPIRY_DAYS = "expiry_days";

    private static final String IS_PRIVACY_ACCEPTED = "is_privacy_accepted";
    private static final String IS_DISCLAIMER_ACCEPTED = "is_disclaimer_accepted";

    private static final String REFERRAL_CODE = "referral_code";
    private static final String KEY_VENDOR_NAME = "vendor_name";
    private static final String LOGO = "logo";
    private static final String KEY_VENDOR_ID = "vendor_id";
    private static final String KEY_COMPANY_NAME = "company_name";
    private static final String KEY_LOCATION = "location";
    private static final String OWNER_NAME = "owner_name";
    private static final String OWNER_MOBILE = "owner_mobile";
    /**
     * Same string as KEY_LOCATION, so both constants address one entry; saveInfo and getLocation
     * use this one.
     */
    private static final String LOCATION = "location";
    /**
     * Key for the registration number that saveInfo writes and getRegistration_no reads.
     */
    private static String registration_no = "registration_no";
    /**
     * Name of the preferences file; every method opens it in MODE_PRIVATE, and renaming it would
     * hide all previously saved values.
     */
    private static final String KEY_PREF_NAME = "pref";
    /**
     * Overwritten by each call with the file it opened; methods use it only right after assigning
     * it, so no value carries between calls.
     */
    private static SharedPreferences sharedPreferences;


    /**
     * Opens the preferences file, caches it in sharedPreferences and returns a fresh Editor;
     * nothing is stored until the caller commits that editor.
     */
    private static SharedPreferences.Editor editSharedPref(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        return editor;
    }

    /**
     * Writes the same key that saveInfo fills from UserModel.getUser_id, but without its
     * empty-value check; a null argument removes the entry, since SharedPreferences treats a null
     * string as removal.
     */
    public static void setUserId(Context context, String user_id) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = editSharedPref(context);
        editor.putString(USER_ID, user_id);
        // commit writes synchronously on the calling thread, so a getter called right after sees
        // the new value.
        editor.commit();
    }

    public static void setMobileNo(Context context, String mobile_no) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = editSharedPref(context);
        editor.putString(KEY_MOBILE_NO, mobile_no);
        editor.commit();
    }

    public static void setPhotoUrl(Context context, String photo_url) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = editSharedPref(context);
        editor.putString(PHOTO_URL, photo_url);
        editor.commit();
    }

    public static void setPhotoID(Context context, String photo_id) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = editSharedPref(context);
        editor.putString(PHOTO_ID, photo_id);
        editor.commit();
    }

    /**
     * Stored as a long rather than a string; getExpiryDays returns 0 when nothing was saved.
     */
    public static void setExpiryDays(Context context, long expiry_days) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = editSharedPref(context);
        editor.putLong(KEY_EXPIRY_DAYS, expiry_days);
        editor.commit();
    }

    public static long getExpiryDays(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getLong(KEY_EXPIRY_DAYS, 0);
    }

    public static void setIsMobileVerified(Context context, String is_mobile_verified) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = editSharedPref(context);
        editor.putString(IS_MOBILE_VERIFIED, is_mobile_verified);
        editor.commit();
    }

    public static void setLoggedIn(Context context, boolean isLoggedIn) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = editSharedPref(context);
        editor.putBoolean(KEY_LOGIN, isLoggedIn);
        editor.commit();
    }

    /**
     * Returns false until setLoggedIn(true) has been committed, for example on first launch.
     */
    public static boolean isLoggedIn(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(KEY_LOGIN, false);
    }

    /**
     * Returns empty text unless saveInfo received a non-empty address.
     */
    public static String getAddress(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(ADDRESS, "");
    }

    public static String getRegistration_no(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(registration_no, "");
    }

    public static String getOwnerName(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(OWNER_NAME, "");
    }

    public static String getPincode(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(PINCODE, "");
    }

    public static String getOwnerMobile(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(OWNER_MOBILE, "");
    }

    public static String getName(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_NAME, "");
    }

    /**
     * Returns empty text until setUserId or saveInfo has stored a user id.
     */
    public static String getUserId(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(USER_ID, "");
    }

    public static String getEmailId(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(EMAIL_ID, "");
    }

    /**
     * Reads the key written both by setMobileNo and by saveInfo from UserModel.getMobile_no.
     */
    public static String getKeyMobileNo(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_MOBILE_NO, "");
    }

    public static String getReferralCode(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(REFERRAL_CODE, "");
    }

    public static String getCategoryName(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(CATEGORY_NAME, "");
    }

    public static String getDescription(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(DESCRIPTION, "");
    }

    public static String getWebsite(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(WEBSITE, "");
    }

    /**
     * Unlike the other string getters, the default is "0", so an unset flag reads as "0" rather
     * than as empty text.
     */
    public static String getIsMobileVerified(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(IS_MOBILE_VERIFIED, "0");
    }

    public static String getCreatedAt(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(CREATED_AT, "");
    }

    public static String getRegistrationType(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(REGISTRATION_TYPE, "");
    }

    public static String getSubcriptionType(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(SUBCRIPTION_TYPE, "");
    }

    public static String getPhotoUrl(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(PHOTO_URL, "");
    }

    public static String getPhotoId(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(PHOTO_ID, "");
    }

    /**
     * Copies profile fields of a UserModel into the file in one commit. Each field is written only
     * when it is non-null and non-empty, so blank values never erase earlier data: with a stored
     * name "Shop A" and a new model whose name is null, the key still holds "Shop A". Fields such
     * as password, _id, rating and status are not copied.
     */
    public static void saveInfo(Context context, UserModel registerModel) {
        SharedPreferences.Editor editor = editSharedPref(context);

        // The null check must come first, because calling contentEquals on a null name would
        // throw.
        if (registerModel.getName() != null && !registerModel.getName().contentEquals("")) {
            editor.putString(KEY_NAME, registerModel.getName());
        }

        // Stored from user_id, not from the model's _id field.
        if (registerModel.getUser_id() != null && !registerModel.getUser_id().contentEquals("")) {
            editor.putString(USER_ID, registerModel.getUser_id());
        }

        if (registerModel.getEmail_id() != null && !registerModel.getEmail_id().contentEquals("")) {
            editor.putString(EMAIL_ID, registerModel.getEmail_id());
        }

        if (registerModel.getMobile_no() != null && !registerModel.getMobile_no().contentEquals("")) {
            editor.putString(KEY_MOBILE_NO, registerModel.getMobile_no());
        }

        if (registerModel.getCreated_at() != null && !registerModel.getCreated_at().contentEquals("")) {
            editor.putString(CREATED_AT, registerModel.getCreated_at());
        }

        if (registerModel.getRegistration_no() != null && !registerModel.getRegistration_no().contentEquals("")) {
            editor.putString(registration_no, registerModel.getRegistration_no());
        }

        if (registerModel.getLogo() != null && !registerModel.getLogo().contentEquals("")) {
            editor.putString(LOGO, registerModel.getLogo());
        }

        if (registerModel.getLocation() != null && !registerModel.getLocation().contentEquals("")) {
            editor.putString(LOCATION, registerModel.getLocation());
        }

        // Kept as the raw string; getLatitude converts it to a Double only when it is read.
        if (registerModel.getLatitude() != null && !registerModel.getLatitude().contentEquals("")) {
            editor.putString(KEY_LATITUDE, registerModel.getLatitude());
        }

        if (registerModel.getLongitude() != null && !registerModel.getLongitude().contentEquals("")) {
            editor.putString(KEY_LONGITUDE, registerModel.getLongitude());
        }

        if (registerModel.getPin_code() != null && !registerModel.getPin_code().contentEquals("")) {
            editor.putString(PINCODE, registerModel.getPin_code());
        }

        if (registerModel.getAddress() != null && !registerModel.getAddress().contentEquals("")) {
            editor.putString(ADDRESS, registerModel.getAddress());
        }

        if (registerModel.getOwner_name() != null && !registerModel.getOwner_name().contentEquals("")) {
            editor.putString(OWNER_NAME, registerModel.getOwner_name());
        }

        if (registerModel.getOwner_mobile_no() != null && !registerModel.getOwner_mobile_no().contentEquals("")) {
            editor.putString(OWNER_MOBILE, registerModel.getOwner_mobile_no());
        }

        // Nothing above reaches the file until this commit; an early return before it would
        // discard every put.
        editor.commit();
    }

    /**
     * Clears only the login flag; names, ids and other saved profile values stay in the file, so
     * getters keep returning them after logout.
     */
    public static void setLogout(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = editSharedPref(context);
        editor.putBoolean(KEY_LOGIN, false);
        editor.commit();
    }

    /*Vendor */
    public static String getVendorId(Context context) {
        // saveInfo does not write "vendor_id", so this returns the empty default unless some other
        // writer has stored that key.
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_VENDOR_ID, "");
    }

    /**
     * Returns the logo string saveInfo copied from UserModel.getLogo, or empty text if none was
     * saved.
     */
    public static String getLogo(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(LOGO, "");
    }

    /**
     * Records the user's privacy choice as a boolean; isPrivacyAccepted returns false until true
     * has been stored here.
     */
    public static void acceptPrivacy(Context context, boolean is_privacy_accepted) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = editSharedPref(context);
        editor.putBoolean(IS_PRIVACY_ACCEPTED, is_privacy_accepted);
        editor.commit();
    }

    /**
     * Same pattern as acceptPrivacy, applied to the disclaimer flag.
     */
    public static void acceptDisclaimer(Context context, boolean is_disclaimer_accepted) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = editSharedPref(context);
        editor.putBoolean(IS_DISCLAIMER_ACCEPTED, is_disclaimer_accepted);
        editor.commit();
    }

    public static boolean isPrivacyAccepted(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_PRIVACY_ACCEPTED, false);
    }

    public static boolean isDisclaimerAccepted(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_DISCLAIMER_ACCEPTED, false);
    }

    /**
     * Parses the text saveInfo stored under KEY_LATITUDE with Double.parseDouble, so "12.5"
     * becomes 12.5; a value must have been saved first, because parseDouble throws
     * NumberFormatException on text that is not a number, including the empty default.
     */
    public static Double getLatitude(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return Double.parseDouble(sharedPreferences.getString(KEY_LATITUDE, ""));
    }

    /**
     * Same parsing and precondition as getLatitude, using the longitude key.
     */
    public static Double getLongitude(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return Double.parseDouble(sharedPreferences.getString(KEY_LONGITUDE, ""));
    }

    /**
     * Returns the location that saveInfo stored, or empty text when none was saved.
     */
    public static String getLocation(Context context) {
        sharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, context.MODE_PRIVATE);
        return sharedPreferences.getString(LOCATION, "");
    }
}
