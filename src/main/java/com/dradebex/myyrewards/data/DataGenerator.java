/*
 * Builds in-memory lists from Android array resources for the app's pickers. The string and image
 * helpers copy one resource array into a list and shuffle it. The People builders walk a
 * TypedArray of drawable ids in step with parallel string arrays of names and codes, and bill
 * payment adds two reference arrays. Each builder creates one People per index with an email
 * derived from the name and a loaded Drawable. The amount builders pick their array set from a
 * selector string and use the people arrays for any value they don't recognise. randInt draws from
 * a shared static Random, and formatTime renders a timestamp relative to the current local date.
 */
package com.dradebex.myyrewards.data;

import android.content.Context;
import android.content.res.TypedArray;

import com.dradebex.myyrewards.R;
import com.dradebex.myyrewards.model.People;
import com.dradebex.myyrewards.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class DataGenerator {
    /**
     * Shared by every static call in this class; java.util.Random is thread-safe, so concurrent
     * callers don't corrupt its state.
     */
    private static Random r = new Random();

    /**
     * Returns a uniform value from 0 to max inclusive. nextInt's bound is exclusive, so it is
     * widened by one: for max = 5 the bound is 6 and results run 0 through 5. max must be at least
     * 0, because a bound of 0 or less makes nextInt throw IllegalArgumentException. With max =
     * Integer.MAX_VALUE the bound overflows to a negative number and the call also throws.
     */
    public static int randInt(int max) {
        int min = 0;
        return r.nextInt((max - min) + 1) + min;
    }




    /**
     * Copies strings_short into a mutable list and shuffles it, so each call returns a fresh list
     * in a new random order. Collections.shuffle uses its own randomness, not the shared r. An
     * empty resource array yields an empty list.
     */
    public static List<String> getStringsShort(Context ctx) {
        List<String> items = new ArrayList<>();
        String[] arr = ctx.getResources().getStringArray(R.array.strings_short);
        for (String s : arr) {
            items.add(s);
        }
        // Shuffling needs a mutable list, which is why the array is copied into an ArrayList
        // instead of being wrapped.
        Collections.shuffle(items);
        return items;
    }

    /**
     * Same copy-and-shuffle as getStringsShort, applied to strings_medium.
     */
    public static List<String> getStringsMedium(Context ctx) {
        List<String> items = new ArrayList<>();
        String[] arr = ctx.getResources().getStringArray(R.array.strings_medium);
        for (String s : arr) {
            items.add(s);
        }
        Collections.shuffle(items);
        return items;
    }

    /**
     * Returns the full_date strings exactly as stored, in random order; nothing here parses or
     * sorts them as dates.
     */
    public static List<String> getFullDate(Context ctx) {
        List<String> items = new ArrayList<>();
        String[] arr = ctx.getResources().getStringArray(R.array.full_date);
        for (String s : arr) {
            items.add(s);
        }
        Collections.shuffle(items);
        return items;
    }

    /**
     * Collects drawable resource ids from all_images in shuffled order. getResourceId returns the
     * -1 default for any entry that is not a resource reference, and that -1 is kept and shuffled
     * like a real id.
     */
    public static List<Integer> getAllImages(Context ctx) {
        List<Integer> items = new ArrayList<>();
        TypedArray arr = ctx.getResources().obtainTypedArray(R.array.all_images);
        for (int i = 0; i < arr.length(); i++) {
            items.add(arr.getResourceId(i, -1));
        }
        Collections.shuffle(items);
        // recycle hands the TypedArray back to the framework; it comes after the loop because
        // every id has already been copied into items, and arr must not be read after this call.
        arr.recycle();
        return items;
    }

    /**
     * Same as getAllImages but reads sample_images; ids come back shuffled, and non-reference
     * entries appear as -1.
     */
    public static List<Integer> getNatureImages(Context ctx) {
        List<Integer> items = new ArrayList<>();
        TypedArray arr = ctx.getResources().obtainTypedArray(R.array.sample_images);
        for (int i = 0; i < arr.length(); i++) {
            items.add(arr.getResourceId(i, -1));
        }
        Collections.shuffle(items);
        arr.recycle();
        return items;
    }

    /**
     * Month names come back in random order, not calendar order.
     */
    public static List<String> getStringsMonth(Context ctx) {
        List<String> items = new ArrayList<>();
        String[] arr = ctx.getResources().getStringArray(R.array.month);
        for (String s : arr) {
            items.add(s);
        }
        Collections.shuffle(items);
        return items;
    }

    /**
     * Builds one People per entry of people_images, pairing index i with people_names[i] and
     * flexi_codes[i]. The image array's length drives the loop, so both string arrays must be at
     * least that long or name[i] and code[i] throw ArrayIndexOutOfBoundsException; extra strings
     * are ignored. Unlike the string helpers, this keeps the resource order.
     */
    public static List<People> getPeopleData(Context ctx) {
        List<People> items = new ArrayList<>();
        TypedArray images = ctx.getResources().obtainTypedArray(R.array.people_images);
        String[] name = ctx.getResources().getStringArray(R.array.people_names);
        String[] code = ctx.getResources().getStringArray(R.array.flexi_codes);
        People obj = null;
        for (int i = 0; i < images.length(); i++) {
            obj = new People();
            // The -1 default is stored if the entry is not a resource reference; getDrawable below
            // then throws Resources.NotFoundException.
            obj.image = images.getResourceId(i, -1);
            obj.name = name[i];
            obj.code = code[i];
            // The email is derived from the display name by Tools rather than read from resources,
            // so identical names give identical emails.
            obj.email = Tools.getEmailFromName(obj.name);
            // Loads the Drawable for every entry up front, so each People carries its image object
            // as well as the id.
            obj.imageDrw = ctx.getResources().getDrawable(obj.image); 
            items.add(obj);
        }
        // Recycled only after the loop has read every id; the images array must not be used past
        // this point.
        images.recycle();
        return items;
    }

    /**
     * Chooses one of nine operator array sets by exact, case-sensitive match on nw and then fills
     * People the same way as getPeopleData. Any other value falls through to the people arrays,
     * and a null nw makes the String switch throw NullPointerException. Each chosen image array
     * must be no longer than its matching name and code arrays.
     */
    public static List<People> getFlexiData(Context ctx, String nw) {
        List<People> items = new ArrayList<>();
        TypedArray images;
        String[] name, code;
        switch (nw){
            case "C":
                images = ctx.getResources().obtainTypedArray(R.array.flexi_celcom_images);
                name = ctx.getResources().getStringArray(R.array.flexi_celcom_names);
                code = ctx.getResources().getStringArray(R.array.flexi_celcom_codes);
                break;
            case "M":
                images = ctx.getResources().obtainTypedArray(R.array.flexi_hotlink_images);
                name = ctx.getResources().getStringArray(R.array.flexi_hotlink_names);
                code = ctx.getResources().getStringArray(R.array.flexi_hotlink_codes);
                break;
            case "D":
                images = ctx.getResources().obtainTypedArray(R.array.flexi_digi_images);
                name = ctx.getResources().getStringArray(R.array.flexi_digi_names);
                code = ctx.getResources().getStringArray(R.array.flexi_digi_codes);
                break;
            case "T":
                images = ctx.getResources().obtainTypedArray(R.array.flexi_tune_images);
                name = ctx.getResources().getStringArray(R.array.flexi_tune_names);
                code = ctx.getResources().getStringArray(R.array.flexi_tune_codes);
                break;
            case "X":
                images = ctx.getResources().obtainTypedArray(R.array.flexi_xox_images);
                name = ctx.getResources().getStringArray(R.array.flexi_xox_names);
                code = ctx.getResources().getStringArray(R.array.flexi_xox_codes);
                break;
            case "U":
                images = ctx.getResources().obtainTypedArray(R.array.flexi_umobile_images);
                name = ctx.getResources().getStringArray(R.array.flexi_umobile_names);
                code = ctx.getResources().getStringArray(R.array.flexi_umobile_codes);
                break;
            case "R":
                images = ctx.getResources().obtainTypedArray(R.array.flexi_redone_images);
                name = ctx.getResources().getStringArray(R.array.flexi_redone_names);
                code = ctx.getResources().getStringArray(R.array.flexi_redone_codes);
                break;
            case "A":
                images = ctx.getResources().obtainTypedArray(R.array.flexi_altel_images);
                name = ctx.getResources().getStringArray(R.array.flexi_altel_names);
                code = ctx.getResources().getStringArray(R.array.flexi_altel_codes);
                break;
            // Cases match whole strings, so "UNF" and "U" pick different arrays and neither
            // prefix-matches the other.
            case "UNF":
                images = ctx.getResources().obtainTypedArray(R.array.flexi_unifi_images);
                name = ctx.getResources().getStringArray(R.array.flexi_unifi_names);
                code = ctx.getResources().getStringArray(R.array.flexi_unifi_codes);
                break;

            // Unknown selectors still return a list rather than failing, built from the same
            // arrays as getPeopleData.
            default:
                images = ctx.getResources().obtainTypedArray(R.array.people_images);
                name = ctx.getResources().getStringArray(R.array.people_names);
                code = ctx.getResources().getStringArray(R.array.flexi_codes);
                break;
        }
        // obj is reassigned on every pass, so each list element is a separate People object.
        People obj = null;
        for (int i = 0; i < images.length(); i++) {
            obj = new People();

            obj.image = images.getResourceId(i, -1);
            obj.name = name[i];
            obj.code = code[i];
            obj.email = Tools.getEmailFromName(obj.name);
            // The Drawable is loaded from the id just read, so it always matches the image field.
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);


            items.add(obj);
        }
        // The TypedArray is recycled on every path, since every switch branch assigns images
        // before the loop.
        images.recycle();
        return items;
    }

    /**
     * Same construction as getPeopleData over the intl_ arrays, with the image array's length
     * setting the number of entries.
     */
    public static List<People> getInternationalData(Context ctx) {
        List<People> items = new ArrayList<>();
        TypedArray images = ctx.getResources().obtainTypedArray(R.array.intl_images);

        String[] name = ctx.getResources().getStringArray(R.array.intl_names);
        String[] code = ctx.getResources().getStringArray(R.array.intl_codes);

        People obj = null;
        for (int i = 0; i < images.length(); i++) {
            obj = new People();
            obj.image = images.getResourceId(i, -1);
            obj.name = name[i];
            obj.code = code[i];
            obj.email = Tools.getEmailFromName(obj.name);
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        images.recycle();
        return items;
    }

    /**
     * Matches countryCode against nine fixed codes, each selecting its own intl_ image, name and
     * code arrays, and falls back to the people arrays otherwise. Matching is exact and
     * case-sensitive, and a null code throws NullPointerException from the switch.
     */
    public static List<People> getInternationalAmountData(Context ctx, String countryCode) {
        List<People> items = new ArrayList<>();
        TypedArray images;
        String[] name, code;
        switch (countryCode){
            case "SGD":
                images = ctx.getResources().obtainTypedArray(R.array.intl_sgd_images);
                name = ctx.getResources().getStringArray(R.array.intl_sgd_names);
                code = ctx.getResources().getStringArray(R.array.intl_sgd_codes);
                break;
            case "MMK":
                images = ctx.getResources().obtainTypedArray(R.array.intl_mmk_images);
                name = ctx.getResources().getStringArray(R.array.intl_mmk_names);
                code = ctx.getResources().getStringArray(R.array.intl_mmk_codes);
                break;
            case "CNY":
                images = ctx.getResources().obtainTypedArray(R.array.intl_cny_images);
                name = ctx.getResources().getStringArray(R.array.intl_cny_names);
                code = ctx.getResources().getStringArray(R.array.intl_cny_codes);
                break;
            case "VND":
                images = ctx.getResources().obtainTypedArray(R.array.intl_vnd_images);
                name = ctx.getResources().getStringArray(R.array.intl_vnd_names);
                code = ctx.getResources().getStringArray(R.array.intl_vnd_codes);
                break;
            case "THB":
                images = ctx.getResources().obtainTypedArray(R.array.intl_thb_images);
                name = ctx.getResources().getStringArray(R.array.intl_thb_names);
                code = ctx.getResources().getStringArray(R.array.intl_thb_codes);
                break;
            case "INR":
                images = ctx.getResources().obtainTypedArray(R.array.intl_inr_images);
                name = ctx.getResources().getStringArray(R.array.intl_inr_names);
                code = ctx.getResources().getStringArray(R.array.intl_inr_codes);
                break;
            case "NPR":
                images = ctx.getResources().obtainTypedArray(R.array.intl_npr_images);
                name = ctx.getResources().getStringArray(R.array.intl_npr_names);
                code = ctx.getResources().getStringArray(R.array.intl_npr_codes);
                break;
            case "BDT":
                images = ctx.getResources().obtainTypedArray(R.array.intl_bdt_images);
                name = ctx.getResources().getStringArray(R.array.intl_bdt_names);
                code = ctx.getResources().getStringArray(R.array.intl_bdt_codes);
                break;
            case "IDR":
                images = ctx.getResources().obtainTypedArray(R.array.intl_idr_images);
                name = ctx.getResources().getStringArray(R.array.intl_idr_names);
                code = ctx.getResources().getStringArray(R.array.intl_idr_codes);
                break;

            // This fallback uses the same arrays as the fallbacks in the other amount builders, so
            // an unmatched key gives the same list everywhere.
            default:
                images = ctx.getResources().obtainTypedArray(R.array.people_images);
                name = ctx.getResources().getStringArray(R.array.people_names);
                code = ctx.getResources().getStringArray(R.array.flexi_codes);
                break;
        }
        People obj = null;
        for (int i = 0; i < images.length(); i++) {
            obj = new People();

            obj.image = images.getResourceId(i, -1);
            obj.name = name[i];
            obj.code = code[i];
            obj.email = Tools.getEmailFromName(obj.name);
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);


            items.add(obj);
        }
        images.recycle();
        return items;
    }

    /**
     * Same construction as getPeopleData over the softpin_ arrays.
     */
    public static List<People> getSoftPinData(Context ctx) {
        List<People> items = new ArrayList<>();
        TypedArray images = ctx.getResources().obtainTypedArray(R.array.softpin_images);

        String[] name = ctx.getResources().getStringArray(R.array.softpin_names);
        String[] code = ctx.getResources().getStringArray(R.array.softpin_codes);

        People obj = null;
        for (int i = 0; i < images.length(); i++) {
            obj = new People();
            obj.image = images.getResourceId(i, -1);
            obj.name = name[i];
            obj.code = code[i];
            obj.email = Tools.getEmailFromName(obj.name);
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        images.recycle();
        return items;
    }




    /**
     * Selects among twenty softpin_ array sets by exact match on merchant. Several keys (C, M, D,
     * T, X, U, R, A, UNF) are the same strings getFlexiData accepts, and IDR also appears in
     * getInternationalAmountData, but here they select the softpin_ arrays. The same key therefore
     * yields a different list depending on which builder is called. Unmatched keys fall back to
     * the people arrays, and a null key throws NullPointerException.
     */
    public static List<People> getSoftPinAmountData(Context ctx, String merchant) {
        List<People> items = new ArrayList<>();
        TypedArray images;
        String[] name, code;
        switch (merchant){
            case "E":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_mtrade_images);
                name = ctx.getResources().getStringArray(R.array.softpin_mtrade_names);
                code = ctx.getResources().getStringArray(R.array.softpin_mtrade_codes);
                break;
            case "APP":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_itunes_images);
                name = ctx.getResources().getStringArray(R.array.softpin_itunes_names);
                code = ctx.getResources().getStringArray(R.array.softpin_itunes_codes);
                break;
            case "MCA":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_mcash_images);
                name = ctx.getResources().getStringArray(R.array.softpin_mcash_names);
                code = ctx.getResources().getStringArray(R.array.softpin_mcash_codes);
                break;
            case "TNG":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_tng_images);
                name = ctx.getResources().getStringArray(R.array.softpin_tng_names);
                code = ctx.getResources().getStringArray(R.array.softpin_tng_codes);
                break;
            // Though it shares its text with a getInternationalAmountData case, this branch reads
            // only softpin_idr_ arrays.
            case "IDR":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_idr_images);
                name = ctx.getResources().getStringArray(R.array.softpin_idr_names);
                code = ctx.getResources().getStringArray(R.array.softpin_idr_codes);
                break;
            case "MYTEKSI":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_myteksi_images);
                name = ctx.getResources().getStringArray(R.array.softpin_myteksi_names);
                code = ctx.getResources().getStringArray(R.array.softpin_myteksi_codes);
                break;
            case "GRABCAR":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_grabcar_images);
                name = ctx.getResources().getStringArray(R.array.softpin_grabcar_names);
                code = ctx.getResources().getStringArray(R.array.softpin_grabcar_codes);
                break;
            case "NJO":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_njoi_images);
                name = ctx.getResources().getStringArray(R.array.softpin_njoi_names);
                code = ctx.getResources().getStringArray(R.array.softpin_njoi_codes);
                break;
            case "Y":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_yes_images);
                name = ctx.getResources().getStringArray(R.array.softpin_yes_names);
                code = ctx.getResources().getStringArray(R.array.softpin_yes_codes);
                break;
            case "I":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_italk_images);
                name = ctx.getResources().getStringArray(R.array.softpin_italk_names);
                code = ctx.getResources().getStringArray(R.array.softpin_italk_codes);
                break;
            case "R":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_redone_images);
                name = ctx.getResources().getStringArray(R.array.softpin_redone_names);
                code = ctx.getResources().getStringArray(R.array.softpin_redone_codes);
                break;
            case "A":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_altel_images);
                name = ctx.getResources().getStringArray(R.array.softpin_altel_names);
                code = ctx.getResources().getStringArray(R.array.softpin_altel_codes);
                break;
            case "O":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_tron_images);
                name = ctx.getResources().getStringArray(R.array.softpin_tron_names);
                code = ctx.getResources().getStringArray(R.array.softpin_tron_codes);
                break;
            case "U":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_umobile_images);
                name = ctx.getResources().getStringArray(R.array.softpin_umobile_names);
                code = ctx.getResources().getStringArray(R.array.softpin_umobile_codes);
                break;
            case "X":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_xox_images);
                name = ctx.getResources().getStringArray(R.array.softpin_xox_names);
                code = ctx.getResources().getStringArray(R.array.softpin_xox_codes);
                break;
            case "T":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_tune_images);
                name = ctx.getResources().getStringArray(R.array.softpin_tune_names);
                code = ctx.getResources().getStringArray(R.array.softpin_tune_codes);
                break;
            case "C":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_celcom_images);
                name = ctx.getResources().getStringArray(R.array.softpin_celcom_names);
                code = ctx.getResources().getStringArray(R.array.softpin_celcom_codes);
                break;
            case "M":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_hotlink_images);
                name = ctx.getResources().getStringArray(R.array.softpin_hotlink_names);
                code = ctx.getResources().getStringArray(R.array.softpin_hotlink_codes);
                break;
            case "D":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_digi_images);
                name = ctx.getResources().getStringArray(R.array.softpin_digi_names);
                code = ctx.getResources().getStringArray(R.array.softpin_digi_codes);
                break;
            case "UNF":
                images = ctx.getResources().obtainTypedArray(R.array.softpin_unifi_images);
                name = ctx.getResources().getStringArray(R.array.softpin_unifi_names);
                code = ctx.getResources().getStringArray(R.array.softpin_unifi_codes);
                break;

            default:
                images = ctx.getResources().obtainTypedArray(R.array.people_images);
                name = ctx.getResources().getStringArray(R.array.people_names);
                code = ctx.getResources().getStringArray(R.array.flexi_codes);
                break;
        }
        // The loop body is the same as in the other builders, so the parallel-array length rule
        // applies to every softpin_ set.
        People obj = null;
        for (int i = 0; i < images.length(); i++) {
            obj = new People();

            obj.image = images.getResourceId(i, -1);
            obj.name = name[i];
            obj.code = code[i];
            obj.email = Tools.getEmailFromName(obj.name);
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);


            items.add(obj);
        }
        images.recycle();
        return items;
    }

    /**
     * Same construction as getPeopleData over the gamecenter_ arrays.
     */
    public static List<People> getGameCenterData(Context ctx) {
        List<People> items = new ArrayList<>();
        TypedArray images = ctx.getResources().obtainTypedArray(R.array.gamecenter_images);

        String[] name = ctx.getResources().getStringArray(R.array.gamecenter_names);
        String[] code = ctx.getResources().getStringArray(R.array.gamecenter_codes);

        People obj = null;
        for (int i = 0; i < images.length(); i++) {
            obj = new People();
            obj.image = images.getResourceId(i, -1);
            obj.name = name[i];
            obj.code = code[i];
            obj.email = Tools.getEmailFromName(obj.name);
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        images.recycle();
        return items;
    }

    /**
     * Five fixed keys select game_ array sets; any other key uses the people arrays, and a null
     * key throws NullPointerException.
     */
    public static List<People> getGameCenterAmountData(Context ctx, String cardCode) {
        List<People> items = new ArrayList<>();
        TypedArray images;
        String[] name, code;
        switch (cardCode){
            case "MYC":
                images = ctx.getResources().obtainTypedArray(R.array.game_mycard_images);
                name = ctx.getResources().getStringArray(R.array.game_mycard_names);
                code = ctx.getResources().getStringArray(R.array.game_mycard_codes);
                break;
            case "MOL":
                images = ctx.getResources().obtainTypedArray(R.array.game_mol_images);
                name = ctx.getResources().getStringArray(R.array.game_mol_names);
                code = ctx.getResources().getStringArray(R.array.game_mol_codes);
                break;
            case "GRN":
                images = ctx.getResources().obtainTypedArray(R.array.game_garena_images);
                name = ctx.getResources().getStringArray(R.array.game_garena_names);
                code = ctx.getResources().getStringArray(R.array.game_garena_codes);
                break;
            case "ACS":
                images = ctx.getResources().obtainTypedArray(R.array.game_acash_images);
                name = ctx.getResources().getStringArray(R.array.game_acash_names);
                code = ctx.getResources().getStringArray(R.array.game_acash_codes);
                break;
            case "STM":
                images = ctx.getResources().obtainTypedArray(R.array.game_steam_images);
                name = ctx.getResources().getStringArray(R.array.game_steam_names);
                code = ctx.getResources().getStringArray(R.array.game_steam_codes);
                break;

            default:
                images = ctx.getResources().obtainTypedArray(R.array.people_images);
                name = ctx.getResources().getStringArray(R.array.people_names);
                code = ctx.getResources().getStringArray(R.array.flexi_codes);
                break;
        }
        People obj = null;
        for (int i = 0; i < images.length(); i++) {
            obj = new People();

            obj.image = images.getResourceId(i, -1);
            obj.name = name[i];
            obj.code = code[i];
            obj.email = Tools.getEmailFromName(obj.name);
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);


            items.add(obj);
        }
        images.recycle();
        return items;
    }

    /**
     * Reads five arrays in step: images drives the count, and names, codes, ref1 and ref2 must
     * each be at least as long, or indexing throws ArrayIndexOutOfBoundsException. This is the
     * only builder that fills ref1 and ref2; People from the other builders leave those fields
     * unset.
     */
    public static List<People> getBillPaymentData(Context ctx) {
        List<People> items = new ArrayList<>();
        TypedArray images = ctx.getResources().obtainTypedArray(R.array.billpayment_images);

        String[] name = ctx.getResources().getStringArray(R.array.billpayment_names);
        String[] code = ctx.getResources().getStringArray(R.array.billpayment_codes);
        String[] ref1 = ctx.getResources().getStringArray(R.array.billpayment_ref1);
        String[] ref2 = ctx.getResources().getStringArray(R.array.billpayment_ref2);

        People obj = null;
        for (int i = 0; i < images.length(); i++) {
            obj = new People();
            obj.image = images.getResourceId(i, -1);
            obj.name = name[i];
            obj.code = code[i];
            obj.ref1 = ref1[i];
            obj.ref2 = ref2[i];
            obj.email = Tools.getEmailFromName(obj.name);
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        images.recycle();
        return items;
    }

    /**
     * Formats an epoch-millisecond timestamp relative to now. Both Calendars use the device's
     * default time zone, so "today" means the local calendar day. A timestamp at 15:05 today gives
     * "3:05 PM", another day this year gives the abbreviated month and day, and any other year
     * gives the abbreviated month and four-digit year. Locale.US keeps month names and AM/PM in
     * English whatever the device language.
     */
    public static String formatTime(long timestamp) {
        SimpleDateFormat dateFormat;
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(timestamp);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(System.currentTimeMillis());
        // The year is compared first because DAY_OF_YEAR alone would match the same calendar day
        // in different years.
        if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)) {
            if (c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)) {
                dateFormat = new SimpleDateFormat("h:mm a", Locale.US);
            } else {
                // This branch covers future days of the current year as well as past ones.
                dateFormat = new SimpleDateFormat("MMM d", Locale.US);
            }
        } else {
            dateFormat = new SimpleDateFormat("MMM yyyy", Locale.US);
        }
        // DateFormat.format(Object) accepts the boxed Long as a Number and reads it as epoch
        // milliseconds.
        return dateFormat.format(timestamp);
    }

    private static int getRandomIndex(int max) {
        return r.nextInt(max - 1);
    }
}
