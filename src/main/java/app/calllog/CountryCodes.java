/*
 * Holds a fixed table of international calling codes, each mapped to the two-letter region codes
 * that share it, and derives from it a list of CountryInfo records and an index of those records
 * by region code. The static initializer runs once when the class is loaded, and its steps must
 * stay in order: callingCodeRegions is filled from callingCodeArr, the records are built by
 * walking that map, and the index is built by walking the records. Each step reads the field the
 * step before it assigned. findCallingCode consults only callingCodeRegions to find which key
 * begins a digit string. findCountry checks an optional region hint against a code's region list
 * and resolves the chosen region through countriesByRegion. All three fields are static final, so
 * after loading both methods only read them.
 */
package app.calllog;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and is
 * used through the class name.
 */
public abstract class CountryCodes {
    /**
     * Typed Object, so every reader casts it to Map. Keys are calling codes written as digits only
     * with no plus sign, such as "44", and values are lists of uppercase two-letter region codes.
     * Because it is filled as a LinkedHashMap, iteration follows the order of callingCodeArr, and
     * the next two fields inherit that order.
     */
    public static final Object callingCodeRegions;
    /**
     * Raw list whose elements are CountryInfo records, as the cast in the index loop shows. Its
     * order matters because that loop lets a later record replace an earlier one with the same
     * region code.
     */
    public static final ArrayList countries;
    /**
     * Index from region code to its CountryInfo, consulted last by findCountry; get returns null
     * for a region code that was never put.
     */
    public static final LinkedHashMap countriesByRegion;

    static {
        // All 25 regions here share the calling code "1", so findCallingCode yields only "1" for
        // any number beginning with 1. Telling them apart is left to the region hint given to
        // findCountry, and the order of this list is the order in which their records are created.
        Pair callingCodeEntry1 = new Pair("1", CollectionsKt.listOf(new String[]{"US", "AG", "AI", "AS", "BB", "BM", "BS", "CA", "DM", "DO", "GD", "GU", "JM", "KN", "KY", "LC", "MP", "MS", "PR", "SX", "TC", "TT", "VC", "VG", "VI"}));
        List regions7 = CollectionsKt.listOf(new String[]{"RU", "KZ"});
        // Two regions share one code here. A hint that is "KZ" after uppercasing is found in this
        // list and looked up in countriesByRegion, while a hint of "DE" is not in the list and
        // goes to the fallback.
        Pair callingCodeEntry7 = new Pair("7", regions7);
        // Single-region entries follow one pattern: a list variable and an entry variable named
        // after the code. An entry that is not also placed in callingCodeArr never reaches the
        // map, however it is built.
        List<String> regions20 = CountryCodeLists.singleton("EG");
        Pair callingCodeEntry20 = new Pair("20", regions20);
        List<String> regions27 = CountryCodeLists.singleton("ZA");
        Pair callingCodeEntry27 = new Pair("27", regions27);
        List<String> regions30 = CountryCodeLists.singleton("GR");
        Pair callingCodeEntry30 = new Pair("30", regions30);
        List<String> regions31 = CountryCodeLists.singleton("NL");
        Pair callingCodeEntry31 = new Pair("31", regions31);
        List<String> regions32 = CountryCodeLists.singleton("BE");
        Pair callingCodeEntry32 = new Pair("32", regions32);
        List<String> regions33 = CountryCodeLists.singleton("FR");
        Pair callingCodeEntry33 = new Pair("33", regions33);
        List<String> regions34 = CountryCodeLists.singleton("ES");
        Pair callingCodeEntry34 = new Pair("34", regions34);
        List<String> regions36 = CountryCodeLists.singleton("HU");
        Pair callingCodeEntry36 = new Pair("36", regions36);
        // IT and VA share "39". A number starting 39 gives the candidates "3" then "39", and "3"
        // is not a key, so "39" is returned.
        List regions39 = CollectionsKt.listOf(new String[]{"IT", "VA"});
        Pair callingCodeEntry39 = new Pair("39", regions39);
        List<String> regions40 = CountryCodeLists.singleton("RO");
        Pair callingCodeEntry40 = new Pair("40", regions40);
        List<String> regions41 = CountryCodeLists.singleton("CH");
        Pair callingCodeEntry41 = new Pair("41", regions41);
        List<String> regions43 = CountryCodeLists.singleton("AT");
        Pair callingCodeEntry43 = new Pair("43", regions43);
        // Four regions share "44". With a null hint, or a hint such as "FR" that is not among
        // them, findCountry uses the fallback rather than the hint.
        List regions44 = CollectionsKt.listOf(new String[]{"GB", "GG", "IM", "JE"});
        Pair callingCodeEntry44 = new Pair("44", regions44);
        List<String> regions45 = CountryCodeLists.singleton("DK");
        Pair callingCodeEntry45 = new Pair("45", regions45);
        List<String> regions46 = CountryCodeLists.singleton("SE");
        Pair callingCodeEntry46 = new Pair("46", regions46);
        // NO and SJ share "47". As with the other shared codes, the order of the region list
        // decides the order in which their records are created.
        List regions47 = CollectionsKt.listOf(new String[]{"NO", "SJ"});
        Pair callingCodeEntry47 = new Pair("47", regions47);
        List<String> regions48 = CountryCodeLists.singleton("PL");
        Pair callingCodeEntry48 = new Pair("48", regions48);
        List<String> regions49 = CountryCodeLists.singleton("DE");
        Pair callingCodeEntry49 = new Pair("49", regions49);
        List<String> regions51 = CountryCodeLists.singleton("PE");
        Pair callingCodeEntry51 = new Pair("51", regions51);
        List<String> regions52 = CountryCodeLists.singleton("MX");
        Pair callingCodeEntry52 = new Pair("52", regions52);
        List<String> regions53 = CountryCodeLists.singleton("CU");
        Pair callingCodeEntry53 = new Pair("53", regions53);
        List<String> regions54 = CountryCodeLists.singleton("AR");
        Pair callingCodeEntry54 = new Pair("54", regions54);
        List<String> regions55 = CountryCodeLists.singleton("BR");
        Pair callingCodeEntry55 = new Pair("55", regions55);
        List<String> regions56 = CountryCodeLists.singleton("CL");
        Pair callingCodeEntry56 = new Pair("56", regions56);
        List<String> regions57 = CountryCodeLists.singleton("CO");
        Pair callingCodeEntry57 = new Pair("57", regions57);
        List<String> regions58 = CountryCodeLists.singleton("VE");
        Pair callingCodeEntry58 = new Pair("58", regions58);
        List<String> regions60 = CountryCodeLists.singleton("MY");
        Pair callingCodeEntry60 = new Pair("60", regions60);
        // AU, CC and CX share "61", so the initializer creates one CountryInfo for each of the
        // three, all with callingCode "61".
        List regions61 = CollectionsKt.listOf(new String[]{"AU", "CC", "CX"});
        Pair callingCodeEntry61 = new Pair("61", regions61);
        List<String> regions62 = CountryCodeLists.singleton("ID");
        Pair callingCodeEntry62 = new Pair("62", regions62);
        List<String> regions63 = CountryCodeLists.singleton("PH");
        Pair callingCodeEntry63 = new Pair("63", regions63);
        List<String> regions64 = CountryCodeLists.singleton("NZ");
        Pair callingCodeEntry64 = new Pair("64", regions64);
        List<String> regions65 = CountryCodeLists.singleton("SG");
        Pair callingCodeEntry65 = new Pair("65", regions65);
        List<String> regions66 = CountryCodeLists.singleton("TH");
        Pair callingCodeEntry66 = new Pair("66", regions66);
        List<String> regions81 = CountryCodeLists.singleton("JP");
        Pair callingCodeEntry81 = new Pair("81", regions81);
        List<String> regions82 = CountryCodeLists.singleton("KR");
        Pair callingCodeEntry82 = new Pair("82", regions82);
        List<String> regions84 = CountryCodeLists.singleton("VN");
        Pair callingCodeEntry84 = new Pair("84", regions84);
        // "86" is a two-digit key, so any number beginning 86 resolves here before a third digit
        // is read.
        List<String> regions86 = CountryCodeLists.singleton("CN");
        Pair callingCodeEntry86 = new Pair("86", regions86);
        List<String> regions90 = CountryCodeLists.singleton("TR");
        Pair callingCodeEntry90 = new Pair("90", regions90);
        List<String> regions91 = CountryCodeLists.singleton("IN");
        Pair callingCodeEntry91 = new Pair("91", regions91);
        List<String> regions92 = CountryCodeLists.singleton("PK");
        Pair callingCodeEntry92 = new Pair("92", regions92);
        List<String> regions93 = CountryCodeLists.singleton("AF");
        Pair callingCodeEntry93 = new Pair("93", regions93);
        List<String> regions94 = CountryCodeLists.singleton("LK");
        Pair callingCodeEntry94 = new Pair("94", regions94);
        List<String> regions95 = CountryCodeLists.singleton("MM");
        Pair callingCodeEntry95 = new Pair("95", regions95);
        List<String> regions98 = CountryCodeLists.singleton("IR");
        Pair callingCodeEntry98 = new Pair("98", regions98);
        // First three-digit code. For "2119..." the candidates "2" and "21" are not keys, so
        // findCallingCode reaches "211". This works only while no shorter key is a prefix of a
        // longer one.
        List<String> regions211 = CountryCodeLists.singleton("SS");
        Pair callingCodeEntry211 = new Pair("211", regions211);
        // MA and EH share "212". The two-digit "20" and "27" above also start with 2, but "21" is
        // not a key, so "212..." numbers are not captured early.
        List regions212 = CollectionsKt.listOf(new String[]{"MA", "EH"});
        Pair callingCodeEntry212 = new Pair("212", regions212);
        List<String> regions213 = CountryCodeLists.singleton("DZ");
        Pair callingCodeEntry213 = new Pair("213", regions213);
        List<String> regions216 = CountryCodeLists.singleton("TN");
        Pair callingCodeEntry216 = new Pair("216", regions216);
        List<String> regions218 = CountryCodeLists.singleton("LY");
        Pair callingCodeEntry218 = new Pair("218", regions218);
        List<String> regions220 = CountryCodeLists.singleton("GM");
        Pair callingCodeEntry220 = new Pair("220", regions220);
        List<String> regions221 = CountryCodeLists.singleton("SN");
        Pair callingCodeEntry221 = new Pair("221", regions221);
        List<String> regions222 = CountryCodeLists.singleton("MR");
        Pair callingCodeEntry222 = new Pair("222", regions222);
        List<String> regions223 = CountryCodeLists.singleton("ML");
        Pair callingCodeEntry223 = new Pair("223", regions223);
        List<String> regions224 = CountryCodeLists.singleton("GN");
        Pair callingCodeEntry224 = new Pair("224", regions224);
        List<String> regions225 = CountryCodeLists.singleton("CI");
        Pair callingCodeEntry225 = new Pair("225", regions225);
        List<String> regions226 = CountryCodeLists.singleton("BF");
        Pair callingCodeEntry226 = new Pair("226", regions226);
        List<String> regions227 = CountryCodeLists.singleton("NE");
        Pair callingCodeEntry227 = new Pair("227", regions227);
        List<String> regions228 = CountryCodeLists.singleton("TG");
        Pair callingCodeEntry228 = new Pair("228", regions228);
        List<String> regions229 = CountryCodeLists.singleton("BJ");
        Pair callingCodeEntry229 = new Pair("229", regions229);
        List<String> regions230 = CountryCodeLists.singleton("MU");
        Pair callingCodeEntry230 = new Pair("230", regions230);
        List<String> regions231 = CountryCodeLists.singleton("LR");
        Pair callingCodeEntry231 = new Pair("231", regions231);
        List<String> regions232 = CountryCodeLists.singleton("SL");
        Pair callingCodeEntry232 = new Pair("232", regions232);
        List<String> regions233 = CountryCodeLists.singleton("GH");
        Pair callingCodeEntry233 = new Pair("233", regions233);
        List<String> regions234 = CountryCodeLists.singleton("NG");
        Pair callingCodeEntry234 = new Pair("234", regions234);
        List<String> regions235 = CountryCodeLists.singleton("TD");
        Pair callingCodeEntry235 = new Pair("235", regions235);
        List<String> regions236 = CountryCodeLists.singleton("CF");
        Pair callingCodeEntry236 = new Pair("236", regions236);
        List<String> regions237 = CountryCodeLists.singleton("CM");
        Pair callingCodeEntry237 = new Pair("237", regions237);
        List<String> regions238 = CountryCodeLists.singleton("CV");
        Pair callingCodeEntry238 = new Pair("238", regions238);
        List<String> regions239 = CountryCodeLists.singleton("ST");
        Pair callingCodeEntry239 = new Pair("239", regions239);
        List<String> regions240 = CountryCodeLists.singleton("GQ");
        Pair callingCodeEntry240 = new Pair("240", regions240);
        List<String> regions241 = CountryCodeLists.singleton("GA");
        Pair callingCodeEntry241 = new Pair("241", regions241);
        List<String> regions242 = CountryCodeLists.singleton("CG");
        Pair callingCodeEntry242 = new Pair("242", regions242);
        List<String> regions243 = CountryCodeLists.singleton("CD");
        Pair callingCodeEntry243 = new Pair("243", regions243);
        List<String> regions244 = CountryCodeLists.singleton("AO");
        Pair callingCodeEntry244 = new Pair("244", regions244);
        List<String> regions245 = CountryCodeLists.singleton("GW");
        Pair callingCodeEntry245 = new Pair("245", regions245);
        List<String> regions246 = CountryCodeLists.singleton("IO");
        Pair callingCodeEntry246 = new Pair("246", regions246);
        List<String> regions247 = CountryCodeLists.singleton("AC");
        Pair callingCodeEntry247 = new Pair("247", regions247);
        List<String> regions248 = CountryCodeLists.singleton("SC");
        Pair callingCodeEntry248 = new Pair("248", regions248);
        List<String> regions249 = CountryCodeLists.singleton("SD");
        Pair callingCodeEntry249 = new Pair("249", regions249);
        List<String> regions250 = CountryCodeLists.singleton("RW");
        Pair callingCodeEntry250 = new Pair("250", regions250);
        List<String> regions251 = CountryCodeLists.singleton("ET");
        Pair callingCodeEntry251 = new Pair("251", regions251);
        List<String> regions252 = CountryCodeLists.singleton("SO");
        Pair callingCodeEntry252 = new Pair("252", regions252);
        List<String> regions253 = CountryCodeLists.singleton("DJ");
        Pair callingCodeEntry253 = new Pair("253", regions253);
        List<String> regions254 = CountryCodeLists.singleton("KE");
        Pair callingCodeEntry254 = new Pair("254", regions254);
        List<String> regions255 = CountryCodeLists.singleton("TZ");
        Pair callingCodeEntry255 = new Pair("255", regions255);
        List<String> regions256 = CountryCodeLists.singleton("UG");
        Pair callingCodeEntry256 = new Pair("256", regions256);
        List<String> regions257 = CountryCodeLists.singleton("BI");
        Pair callingCodeEntry257 = new Pair("257", regions257);
        List<String> regions258 = CountryCodeLists.singleton("MZ");
        Pair callingCodeEntry258 = new Pair("258", regions258);
        List<String> regions260 = CountryCodeLists.singleton("ZM");
        Pair callingCodeEntry260 = new Pair("260", regions260);
        List<String> regions261 = CountryCodeLists.singleton("MG");
        Pair callingCodeEntry261 = new Pair("261", regions261);
        // RE and YT share "262". "26" is not a key, so all three digits are needed to match.
        List regions262 = CollectionsKt.listOf(new String[]{"RE", "YT"});
        Pair callingCodeEntry262 = new Pair("262", regions262);
        List<String> regions263 = CountryCodeLists.singleton("ZW");
        Pair callingCodeEntry263 = new Pair("263", regions263);
        List<String> regions264 = CountryCodeLists.singleton("NA");
        Pair callingCodeEntry264 = new Pair("264", regions264);
        List<String> regions265 = CountryCodeLists.singleton("MW");
        Pair callingCodeEntry265 = new Pair("265", regions265);
        List<String> regions266 = CountryCodeLists.singleton("LS");
        Pair callingCodeEntry266 = new Pair("266", regions266);
        List<String> regions267 = CountryCodeLists.singleton("BW");
        // From here on, entries come from CountryCodeLists.pair rather than the Pair
        // constructor. The result has the same type and goes into the same array, where its .a and
        // .b are read like the others.
        Pair callingCodeEntry267 = CountryCodeLists.pair("267", regions267);
        List<String> regions268 = CountryCodeLists.singleton("SZ");
        Pair callingCodeEntry268 = CountryCodeLists.pair("268", regions268);
        List<String> regions269 = CountryCodeLists.singleton("KM");
        Pair callingCodeEntry269 = CountryCodeLists.pair("269", regions269);
        // SH and TA share "290". "29" is not a key, so "290" is found on the third candidate.
        List regions290 = CollectionsKt.listOf(new String[]{"SH", "TA"});
        Pair callingCodeEntry290 = CountryCodeLists.pair("290", regions290);
        List<String> regions291 = CountryCodeLists.singleton("ER");
        Pair callingCodeEntry291 = CountryCodeLists.pair("291", regions291);
        List<String> regions297 = CountryCodeLists.singleton("AW");
        Pair callingCodeEntry297 = CountryCodeLists.pair("297", regions297);
        List<String> regions298 = CountryCodeLists.singleton("FO");
        Pair callingCodeEntry298 = CountryCodeLists.pair("298", regions298);
        List<String> regions299 = CountryCodeLists.singleton("GL");
        Pair callingCodeEntry299 = CountryCodeLists.pair("299", regions299);
        List<String> regions350 = CountryCodeLists.singleton("GI");
        Pair callingCodeEntry350 = CountryCodeLists.pair("350", regions350);
        List<String> regions351 = CountryCodeLists.singleton("PT");
        Pair callingCodeEntry351 = CountryCodeLists.pair("351", regions351);
        List<String> regions352 = CountryCodeLists.singleton("LU");
        Pair callingCodeEntry352 = CountryCodeLists.pair("352", regions352);
        List<String> regions353 = CountryCodeLists.singleton("IE");
        Pair callingCodeEntry353 = CountryCodeLists.pair("353", regions353);
        List<String> regions354 = CountryCodeLists.singleton("IS");
        Pair callingCodeEntry354 = CountryCodeLists.pair("354", regions354);
        List<String> regions355 = CountryCodeLists.singleton("AL");
        Pair callingCodeEntry355 = CountryCodeLists.pair("355", regions355);
        List<String> regions356 = CountryCodeLists.singleton("MT");
        Pair callingCodeEntry356 = CountryCodeLists.pair("356", regions356);
        List<String> regions357 = CountryCodeLists.singleton("CY");
        Pair callingCodeEntry357 = CountryCodeLists.pair("357", regions357);
        // FI and AX share "358". "35" is not a key, so every code in the 35x block needs all three
        // digits to match.
        List regions358 = CollectionsKt.listOf(new String[]{"FI", "AX"});
        Pair callingCodeEntry358 = CountryCodeLists.pair("358", regions358);
        List<String> regions359 = CountryCodeLists.singleton("BG");
        Pair callingCodeEntry359 = CountryCodeLists.pair("359", regions359);
        List<String> regions370 = CountryCodeLists.singleton("LT");
        Pair callingCodeEntry370 = CountryCodeLists.pair("370", regions370);
        List<String> regions371 = CountryCodeLists.singleton("LV");
        Pair callingCodeEntry371 = CountryCodeLists.pair("371", regions371);
        List<String> regions372 = CountryCodeLists.singleton("EE");
        Pair callingCodeEntry372 = CountryCodeLists.pair("372", regions372);
        List<String> regions373 = CountryCodeLists.singleton("MD");
        Pair callingCodeEntry373 = CountryCodeLists.pair("373", regions373);
        List<String> regions374 = CountryCodeLists.singleton("AM");
        Pair callingCodeEntry374 = CountryCodeLists.pair("374", regions374);
        List<String> regions375 = CountryCodeLists.singleton("BY");
        Pair callingCodeEntry375 = CountryCodeLists.pair("375", regions375);
        List<String> regions376 = CountryCodeLists.singleton("AD");
        Pair callingCodeEntry376 = CountryCodeLists.pair("376", regions376);
        List<String> regions377 = CountryCodeLists.singleton("MC");
        Pair callingCodeEntry377 = CountryCodeLists.pair("377", regions377);
        List<String> regions378 = CountryCodeLists.singleton("SM");
        Pair callingCodeEntry378 = CountryCodeLists.pair("378", regions378);
        // Codes 380 to 389 need three digits because "38" is not a key. A gap such as 384 means
        // "384..." gets null from findCallingCode.
        List<String> regions380 = CountryCodeLists.singleton("UA");
        Pair callingCodeEntry380 = CountryCodeLists.pair("380", regions380);
        List<String> regions381 = CountryCodeLists.singleton("RS");
        Pair callingCodeEntry381 = CountryCodeLists.pair("381", regions381);
        List<String> regions382 = CountryCodeLists.singleton("ME");
        Pair callingCodeEntry382 = CountryCodeLists.pair("382", regions382);
        List<String> regions383 = CountryCodeLists.singleton("XK");
        Pair callingCodeEntry383 = CountryCodeLists.pair("383", regions383);
        List<String> regions385 = CountryCodeLists.singleton("HR");
        Pair callingCodeEntry385 = CountryCodeLists.pair("385", regions385);
        List<String> regions386 = CountryCodeLists.singleton("SI");
        Pair callingCodeEntry386 = CountryCodeLists.pair("386", regions386);
        List<String> regions387 = CountryCodeLists.singleton("BA");
        Pair callingCodeEntry387 = CountryCodeLists.pair("387", regions387);
        List<String> regions389 = CountryCodeLists.singleton("MK");
        Pair callingCodeEntry389 = CountryCodeLists.pair("389", regions389);
        // Neither "4" nor "42" is a key, while "41" and "43" are. So "420..." matches only at
        // three digits, and "41..." stops at two.
        List<String> regions420 = CountryCodeLists.singleton("CZ");
        Pair callingCodeEntry420 = CountryCodeLists.pair("420", regions420);
        List<String> regions421 = CountryCodeLists.singleton("SK");
        Pair callingCodeEntry421 = CountryCodeLists.pair("421", regions421);
        List<String> regions423 = CountryCodeLists.singleton("LI");
        Pair callingCodeEntry423 = CountryCodeLists.pair("423", regions423);
        // Codes 500 to 509 rely on "5" and "50" being absent; adding "50" as a key would capture
        // every number in this block.
        List<String> regions500 = CountryCodeLists.singleton("FK");
        Pair callingCodeEntry500 = CountryCodeLists.pair("500", regions500);
        List<String> regions501 = CountryCodeLists.singleton("BZ");
        Pair callingCodeEntry501 = CountryCodeLists.pair("501", regions501);
        List<String> regions502 = CountryCodeLists.singleton("GT");
        Pair callingCodeEntry502 = CountryCodeLists.pair("502", regions502);
        List<String> regions503 = CountryCodeLists.singleton("SV");
        Pair callingCodeEntry503 = CountryCodeLists.pair("503", regions503);
        List<String> regions504 = CountryCodeLists.singleton("HN");
        Pair callingCodeEntry504 = CountryCodeLists.pair("504", regions504);
        List<String> regions505 = CountryCodeLists.singleton("NI");
        Pair callingCodeEntry505 = CountryCodeLists.pair("505", regions505);
        List<String> regions506 = CountryCodeLists.singleton("CR");
        Pair callingCodeEntry506 = CountryCodeLists.pair("506", regions506);
        List<String> regions507 = CountryCodeLists.singleton("PA");
        Pair callingCodeEntry507 = CountryCodeLists.pair("507", regions507);
        List<String> regions508 = CountryCodeLists.singleton("PM");
        Pair callingCodeEntry508 = CountryCodeLists.pair("508", regions508);
        List<String> regions509 = CountryCodeLists.singleton("HT");
        Pair callingCodeEntry509 = CountryCodeLists.pair("509", regions509);
        // GP, BL and MF share "590". A hint naming one of them picks that region, and any other
        // hint falls back.
        List regions590 = CollectionsKt.listOf(new String[]{"GP", "BL", "MF"});
        Pair callingCodeEntry590 = CountryCodeLists.pair("590", regions590);
        List<String> regions591 = CountryCodeLists.singleton("BO");
        Pair callingCodeEntry591 = CountryCodeLists.pair("591", regions591);
        List<String> regions592 = CountryCodeLists.singleton("GY");
        Pair callingCodeEntry592 = CountryCodeLists.pair("592", regions592);
        List<String> regions593 = CountryCodeLists.singleton("EC");
        Pair callingCodeEntry593 = CountryCodeLists.pair("593", regions593);
        List<String> regions594 = CountryCodeLists.singleton("GF");
        Pair callingCodeEntry594 = CountryCodeLists.pair("594", regions594);
        List<String> regions595 = CountryCodeLists.singleton("PY");
        Pair callingCodeEntry595 = CountryCodeLists.pair("595", regions595);
        List<String> regions596 = CountryCodeLists.singleton("MQ");
        Pair callingCodeEntry596 = CountryCodeLists.pair("596", regions596);
        List<String> regions597 = CountryCodeLists.singleton("SR");
        Pair callingCodeEntry597 = CountryCodeLists.pair("597", regions597);
        List<String> regions598 = CountryCodeLists.singleton("UY");
        Pair callingCodeEntry598 = CountryCodeLists.pair("598", regions598);
        List regions599 = CollectionsKt.listOf(new String[]{"CW", "BQ"});
        Pair callingCodeEntry599 = CountryCodeLists.pair("599", regions599);
        // Codes 670 to 692 skip 671 and 684, so numbers starting with either of those match no
        // key.
        List<String> regions670 = CountryCodeLists.singleton("TL");
        Pair callingCodeEntry670 = CountryCodeLists.pair("670", regions670);
        List<String> regions672 = CountryCodeLists.singleton("NF");
        Pair callingCodeEntry672 = CountryCodeLists.pair("672", regions672);
        List<String> regions673 = CountryCodeLists.singleton("BN");
        Pair callingCodeEntry673 = CountryCodeLists.pair("673", regions673);
        List<String> regions674 = CountryCodeLists.singleton("NR");
        Pair callingCodeEntry674 = CountryCodeLists.pair("674", regions674);
        List<String> regions675 = CountryCodeLists.singleton("PG");
        Pair callingCodeEntry675 = CountryCodeLists.pair("675", regions675);
        List<String> regions676 = CountryCodeLists.singleton("TO");
        Pair callingCodeEntry676 = CountryCodeLists.pair("676", regions676);
        List<String> regions677 = CountryCodeLists.singleton("SB");
        Pair callingCodeEntry677 = CountryCodeLists.pair("677", regions677);
        List<String> regions678 = CountryCodeLists.singleton("VU");
        Pair callingCodeEntry678 = CountryCodeLists.pair("678", regions678);
        List<String> regions679 = CountryCodeLists.singleton("FJ");
        Pair callingCodeEntry679 = CountryCodeLists.pair("679", regions679);
        List<String> regions680 = CountryCodeLists.singleton("PW");
        Pair callingCodeEntry680 = CountryCodeLists.pair("680", regions680);
        List<String> regions681 = CountryCodeLists.singleton("WF");
        Pair callingCodeEntry681 = CountryCodeLists.pair("681", regions681);
        List<String> regions682 = CountryCodeLists.singleton("CK");
        Pair callingCodeEntry682 = CountryCodeLists.pair("682", regions682);
        List<String> regions683 = CountryCodeLists.singleton("NU");
        Pair callingCodeEntry683 = CountryCodeLists.pair("683", regions683);
        List<String> regions685 = CountryCodeLists.singleton("WS");
        Pair callingCodeEntry685 = CountryCodeLists.pair("685", regions685);
        List<String> regions686 = CountryCodeLists.singleton("KI");
        Pair callingCodeEntry686 = CountryCodeLists.pair("686", regions686);
        List<String> regions687 = CountryCodeLists.singleton("NC");
        Pair callingCodeEntry687 = CountryCodeLists.pair("687", regions687);
        List<String> regions688 = CountryCodeLists.singleton("TV");
        Pair callingCodeEntry688 = CountryCodeLists.pair("688", regions688);
        List<String> regions689 = CountryCodeLists.singleton("PF");
        Pair callingCodeEntry689 = CountryCodeLists.pair("689", regions689);
        List<String> regions690 = CountryCodeLists.singleton("TK");
        Pair callingCodeEntry690 = CountryCodeLists.pair("690", regions690);
        List<String> regions691 = CountryCodeLists.singleton("FM");
        Pair callingCodeEntry691 = CountryCodeLists.pair("691", regions691);
        List<String> regions692 = CountryCodeLists.singleton("MH");
        Pair callingCodeEntry692 = CountryCodeLists.pair("692", regions692);
        List<String> regions850 = CountryCodeLists.singleton("KP");
        Pair callingCodeEntry850 = CountryCodeLists.pair("850", regions850);
        // For "8522..." the candidates are "8", "85" and "852", and only the last is a key. A
        // number starting "86" instead stops at two digits, since "86" is a key.
        List<String> regions852 = CountryCodeLists.singleton("HK");
        Pair callingCodeEntry852 = CountryCodeLists.pair("852", regions852);
        List<String> regions853 = CountryCodeLists.singleton("MO");
        Pair callingCodeEntry853 = CountryCodeLists.pair("853", regions853);
        List<String> regions855 = CountryCodeLists.singleton("KH");
        Pair callingCodeEntry855 = CountryCodeLists.pair("855", regions855);
        List<String> regions856 = CountryCodeLists.singleton("LA");
        Pair callingCodeEntry856 = CountryCodeLists.pair("856", regions856);
        List<String> regions880 = CountryCodeLists.singleton("BD");
        Pair callingCodeEntry880 = CountryCodeLists.pair("880", regions880);
        List<String> regions886 = CountryCodeLists.singleton("TW");
        Pair callingCodeEntry886 = CountryCodeLists.pair("886", regions886);
        // From 960 on, the block depends on "96", "97" and "99" not being keys, while "98" is a
        // key with no three-digit code under it.
        List<String> regions960 = CountryCodeLists.singleton("MV");
        Pair callingCodeEntry960 = CountryCodeLists.pair("960", regions960);
        List<String> regions961 = CountryCodeLists.singleton("LB");
        Pair callingCodeEntry961 = CountryCodeLists.pair("961", regions961);
        List<String> regions962 = CountryCodeLists.singleton("JO");
        Pair callingCodeEntry962 = CountryCodeLists.pair("962", regions962);
        List<String> regions963 = CountryCodeLists.singleton("SY");
        Pair callingCodeEntry963 = CountryCodeLists.pair("963", regions963);
        List<String> regions964 = CountryCodeLists.singleton("IQ");
        Pair callingCodeEntry964 = CountryCodeLists.pair("964", regions964);
        List<String> regions965 = CountryCodeLists.singleton("KW");
        Pair callingCodeEntry965 = CountryCodeLists.pair("965", regions965);
        List<String> regions966 = CountryCodeLists.singleton("SA");
        Pair callingCodeEntry966 = CountryCodeLists.pair("966", regions966);
        List<String> regions967 = CountryCodeLists.singleton("YE");
        Pair callingCodeEntry967 = CountryCodeLists.pair("967", regions967);
        List<String> regions968 = CountryCodeLists.singleton("OM");
        Pair callingCodeEntry968 = CountryCodeLists.pair("968", regions968);
        List<String> regions970 = CountryCodeLists.singleton("PS");
        Pair callingCodeEntry970 = CountryCodeLists.pair("970", regions970);
        List<String> regions971 = CountryCodeLists.singleton("AE");
        Pair callingCodeEntry971 = CountryCodeLists.pair("971", regions971);
        List<String> regions972 = CountryCodeLists.singleton("IL");
        Pair callingCodeEntry972 = CountryCodeLists.pair("972", regions972);
        List<String> regions973 = CountryCodeLists.singleton("BH");
        Pair callingCodeEntry973 = CountryCodeLists.pair("973", regions973);
        List<String> regions974 = CountryCodeLists.singleton("QA");
        Pair callingCodeEntry974 = CountryCodeLists.pair("974", regions974);
        List<String> regions975 = CountryCodeLists.singleton("BT");
        Pair callingCodeEntry975 = CountryCodeLists.pair("975", regions975);
        List<String> regions976 = CountryCodeLists.singleton("MN");
        Pair callingCodeEntry976 = CountryCodeLists.pair("976", regions976);
        List<String> regions977 = CountryCodeLists.singleton("NP");
        Pair callingCodeEntry977 = CountryCodeLists.pair("977", regions977);
        // After 977 the table jumps to 992. Numbers starting 99 need the third digit, and 990,
        // 991, 997 and 999 are absent, so they get null.
        List<String> regions992 = CountryCodeLists.singleton("TJ");
        Pair callingCodeEntry992 = CountryCodeLists.pair("992", regions992);
        List<String> regions993 = CountryCodeLists.singleton("TM");
        Pair callingCodeEntry993 = CountryCodeLists.pair("993", regions993);
        List<String> regions994 = CountryCodeLists.singleton("AZ");
        Pair callingCodeEntry994 = CountryCodeLists.pair("994", regions994);
        List<String> regions995 = CountryCodeLists.singleton("GE");
        Pair callingCodeEntry995 = CountryCodeLists.pair("995", regions995);
        List<String> regions996 = CountryCodeLists.singleton("KG");
        Pair callingCodeEntry996 = CountryCodeLists.pair("996", regions996);
        // The UZ list; its entry is built inline as the last element of callingCodeArr rather than
        // held in a variable.
        List<String> regions998 = CountryCodeLists.singleton("UZ");
        // Assigned in exactly one of the two branches below, then published to callingCodeRegions.
        Map map;
        // Array order becomes the iteration order of callingCodeRegions and, through it, of
        // countries and countriesByRegion. It runs in ascending numeric order of the codes. That
        // order matters only for iteration and for deciding which record wins if a region code
        // repeats.
        Pair[] callingCodeArr = new Pair[]{callingCodeEntry1, callingCodeEntry7, callingCodeEntry20, callingCodeEntry27, callingCodeEntry30, callingCodeEntry31, callingCodeEntry32, callingCodeEntry33, callingCodeEntry34, callingCodeEntry36, callingCodeEntry39, callingCodeEntry40, callingCodeEntry41, callingCodeEntry43, callingCodeEntry44, callingCodeEntry45, callingCodeEntry46, callingCodeEntry47, callingCodeEntry48, callingCodeEntry49, callingCodeEntry51, callingCodeEntry52, callingCodeEntry53, callingCodeEntry54, callingCodeEntry55, callingCodeEntry56, callingCodeEntry57, callingCodeEntry58, callingCodeEntry60, callingCodeEntry61, callingCodeEntry62, callingCodeEntry63, callingCodeEntry64, callingCodeEntry65, callingCodeEntry66, callingCodeEntry81, callingCodeEntry82, callingCodeEntry84, callingCodeEntry86, callingCodeEntry90, callingCodeEntry91, callingCodeEntry92, callingCodeEntry93, callingCodeEntry94, callingCodeEntry95, callingCodeEntry98, callingCodeEntry211, callingCodeEntry212, callingCodeEntry213, callingCodeEntry216, callingCodeEntry218, callingCodeEntry220, callingCodeEntry221, callingCodeEntry222, callingCodeEntry223, callingCodeEntry224, callingCodeEntry225, callingCodeEntry226, callingCodeEntry227, callingCodeEntry228, callingCodeEntry229, callingCodeEntry230, callingCodeEntry231, callingCodeEntry232, callingCodeEntry233, callingCodeEntry234, callingCodeEntry235, callingCodeEntry236, callingCodeEntry237, callingCodeEntry238, callingCodeEntry239, callingCodeEntry240, callingCodeEntry241, callingCodeEntry242, callingCodeEntry243, callingCodeEntry244, callingCodeEntry245, callingCodeEntry246, callingCodeEntry247, callingCodeEntry248, callingCodeEntry249, callingCodeEntry250, callingCodeEntry251, callingCodeEntry252, callingCodeEntry253, callingCodeEntry254, callingCodeEntry255, callingCodeEntry256, callingCodeEntry257, callingCodeEntry258, callingCodeEntry260, callingCodeEntry261, callingCodeEntry262, callingCodeEntry263, callingCodeEntry264, callingCodeEntry265, callingCodeEntry266, callingCodeEntry267, callingCodeEntry268, callingCodeEntry269, callingCodeEntry290, callingCodeEntry291, callingCodeEntry297, callingCodeEntry298, callingCodeEntry299, callingCodeEntry350, callingCodeEntry351, callingCodeEntry352, callingCodeEntry353, callingCodeEntry354, callingCodeEntry355, callingCodeEntry356, callingCodeEntry357, callingCodeEntry358, callingCodeEntry359, callingCodeEntry370, callingCodeEntry371, callingCodeEntry372, callingCodeEntry373, callingCodeEntry374, callingCodeEntry375, callingCodeEntry376, callingCodeEntry377, callingCodeEntry378, callingCodeEntry380, callingCodeEntry381, callingCodeEntry382, callingCodeEntry383, callingCodeEntry385, callingCodeEntry386, callingCodeEntry387, callingCodeEntry389, callingCodeEntry420, callingCodeEntry421, callingCodeEntry423, callingCodeEntry500, callingCodeEntry501, callingCodeEntry502, callingCodeEntry503, callingCodeEntry504, callingCodeEntry505, callingCodeEntry506, callingCodeEntry507, callingCodeEntry508, callingCodeEntry509, callingCodeEntry590, callingCodeEntry591, callingCodeEntry592, callingCodeEntry593, callingCodeEntry594, callingCodeEntry595, callingCodeEntry596, callingCodeEntry597, callingCodeEntry598, callingCodeEntry599, callingCodeEntry670, callingCodeEntry672, callingCodeEntry673, callingCodeEntry674, callingCodeEntry675, callingCodeEntry676, callingCodeEntry677, callingCodeEntry678, callingCodeEntry679, callingCodeEntry680, callingCodeEntry681, callingCodeEntry682, callingCodeEntry683, callingCodeEntry685, callingCodeEntry686, callingCodeEntry687, callingCodeEntry688, callingCodeEntry689, callingCodeEntry690, callingCodeEntry691, callingCodeEntry692, callingCodeEntry850, callingCodeEntry852, callingCodeEntry853, callingCodeEntry855, callingCodeEntry856, callingCodeEntry880, callingCodeEntry886, callingCodeEntry960, callingCodeEntry961, callingCodeEntry962, callingCodeEntry963, callingCodeEntry964, callingCodeEntry965, callingCodeEntry966, callingCodeEntry967, callingCodeEntry968, callingCodeEntry970, callingCodeEntry971, callingCodeEntry972, callingCodeEntry973, callingCodeEntry974, callingCodeEntry975, callingCodeEntry976, callingCodeEntry977, callingCodeEntry992, callingCodeEntry993, callingCodeEntry994, callingCodeEntry995, callingCodeEntry996, CountryCodeLists.pair("998", regions998)};
        if (callingCodeArr.length > 0) {
            // The initial capacity comes from the entry count through MapsKt.mapCapacity, and the map is
            // filled with one put per entry in array order.
            map = new LinkedHashMap(MapsKt.mapCapacity(callingCodeArr.length));
            for (Pair callingCodeEntry : callingCodeArr) {
                // Map.put replaces an existing value, so if a calling code were listed twice, only
                // its later region list would survive.
                map.put(callingCodeEntry.getFirst(), callingCodeEntry.getSecond());
            }
        } else {
            map = MapsKt.emptyMap();
        }
        // Assigned before the loop below, which reads it back through the field to build the
        // records.
        callingCodeRegions = map;
        // One CountryInfo per region, in calling code order
        ArrayList allCountries = new ArrayList();
        // The cast is needed because the field is declared Object; entries come out in
        // callingCodeArr order.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) callingCodeRegions).entrySet()) {
            String callingCode = (String) entry.getKey();
            Iterable regions = (List) entry.getValue();
            // A fresh list for each calling code, filled only with that code's regions.
            ArrayList codeCountries = new ArrayList(CollectionsKt.collectionSizeOrDefault(regions, 10));
            for (String region : (Iterable<String>) regions) {
                // The constructor takes the region first and the code second, so region "GB" under
                // "44" becomes regionCode "GB" with callingCode "44".
                codeCountries.add(new CountryInfo(region, callingCode));
            }
            CollectionsKt.addAll(allCountries, codeCountries);
        }
        // Assigned after every calling code has been walked; the index below reads it through the
        // field.
        countries = allCountries;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(countries, 10));
        // Any derived capacity under 16 is raised to 16, the default initial capacity of a
        // LinkedHashMap.
        LinkedHashMap byRegion = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        // Each record is cast back to CountryInfo to read its region code, and the record itself
        // becomes the value.
        for (Object obj : countries) {
            Object obj5 = obj;
            // Keyed by regionCode alone. If the same region code sat under two calling codes, the
            // record from the later code would replace the earlier one here, while countries would
            // still hold both.
            String regionCode = ((CountryInfo) obj5).regionCode;
            byRegion.put(regionCode, obj5);
        }
        // Completes the static state; findCountry's final lookup depends on this index being in
        // place.
        countriesByRegion = byRegion;
    }

    // Returns the first one-, two- or three-digit prefix that is a known calling code
    public static String findCallingCode(String digits) {
        // digits must be non-null, since digits.length() is read first. Math.min caps the prefix
        // length at the string's length, so a two-character input such as "44" yields only "4"
        // and "44", and substring never runs past the end.
        IntRange lengths = new IntRange(1, Math.min(3, digits.length()));
        // Every candidate prefix is built before any lookup is made.
        ArrayList prefixes = new ArrayList(CollectionsKt.collectionSizeOrDefault(lengths, 10));
        IntIterator it = lengths.iterator();
        while (it.hasNext()) {
            // substring(0, k) keeps the first k characters, so k = 1, 2, 3 give prefixes of
            // growing length.
            String candidate = digits.substring(0, it.nextInt());
            Intrinsics.checkNotNullExpressionValue(candidate, "substring(...)");
            prefixes.add(candidate);
        }
        // Prefixes are tested shortest first, and the first key found wins. For "447911...", "4"
        // misses and "44" hits, so "447" is never tested.
        Iterator prefixIterator = prefixes.iterator();
        while (true) {
            if (!prefixIterator.hasNext()) {
                // Reached when no prefix is a key, for example with a leading "+": "+44" gives
                // "+", "+4" and "+44", none of which is a key.
                return null;
            }

            String prefix = (String) prefixIterator.next();
            if (((Map) callingCodeRegions).containsKey(prefix)) {
                return prefix;
            }
        }
    }

    // Uses the given region if it is two letters A-Z and belongs to the calling code, else the code's first region
    public static CountryInfo findCountry(String callingCode, String regionHint) {
        // Stays null unless the hint passes every check below; null then means the fallback region
        // is used.
        String region = null;
        // An unknown code, including a null one, finds no list. The hint is then never examined,
        // so findCountry("999", "US") returns null.
        List regions = (List) ((Map) callingCodeRegions).get(callingCode);
        if (regions == null) {
            return null;
        }
        // A null hint skips validation and leads straight to the fallback.
        if (regionHint != null) {
            String trimmed = StringsKt.trim((CharSequence) regionHint).toString();
            if (trimmed != null) {
                Locale locale = Locale.ROOT;
                String upperHint = trimmed.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperHint, "toUpperCase(...)");
                // Any other length, such as "GBR", is rejected without checking characters.
                if (upperHint.length() == 2) {
                    int i = 0;
                    while (true) {
                        if (i >= upperHint.length()) {
                            region = upperHint;
                            break;
                        }

                        // Walks the two characters by index; i advances only while each one
                        // passes.
                        char charAt = upperHint.charAt(i);
                        // '[' is the character right after 'Z', so this rejects anything below 'A'
                        // or above 'Z'. A hint reaching here as "G1" stops at '1' and stays null.
                        if ('A' > charAt || charAt >= '[') {
                            break;
                        }
                        i++;
                    }
                }
            }
        }
        // A well-formed hint that belongs to another code is discarded too. A hint of "US" with
        // code "44" is checked against GB, GG, IM and JE, fails, and is replaced by the fallback.
        if (region == null || !regions.contains(region)) {
            region = (String) CollectionsKt.first(regions);
        }
        // The chosen region is resolved through countriesByRegion, so the returned record's
        // callingCode is whatever that index holds for the region.
        return (CountryInfo) countriesByRegion.get(region);
    }
}
