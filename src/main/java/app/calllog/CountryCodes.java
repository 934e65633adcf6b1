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
        List list7 = CollectionsKt.listOf(new String[]{"RU", "KZ"});
        // Two regions share one code here. A hint that is "KZ" after uppercasing is found in this
        // list and looked up in countriesByRegion, while a hint of "DE" is not in the list and
        // goes to the fallback.
        Pair callingCodeEntry7 = new Pair("7", list7);
        // Single-region entries follow one pattern: a list variable and an entry variable named
        // after the code. An entry that is not also placed in callingCodeArr never reaches the
        // map, however it is built.
        List<String> Q20 = CountryCodeLists.singleton("EG");
        Pair callingCodeEntry20 = new Pair("20", Q20);
        List<String> Q27 = CountryCodeLists.singleton("ZA");
        Pair callingCodeEntry27 = new Pair("27", Q27);
        List<String> Q30 = CountryCodeLists.singleton("GR");
        Pair callingCodeEntry30 = new Pair("30", Q30);
        List<String> Q31 = CountryCodeLists.singleton("NL");
        Pair callingCodeEntry31 = new Pair("31", Q31);
        List<String> Q32 = CountryCodeLists.singleton("BE");
        Pair callingCodeEntry32 = new Pair("32", Q32);
        List<String> Q33 = CountryCodeLists.singleton("FR");
        Pair callingCodeEntry33 = new Pair("33", Q33);
        List<String> Q34 = CountryCodeLists.singleton("ES");
        Pair callingCodeEntry34 = new Pair("34", Q34);
        List<String> Q36 = CountryCodeLists.singleton("HU");
        Pair callingCodeEntry36 = new Pair("36", Q36);
        // IT and VA share "39". A number starting 39 gives the candidates "3" then "39", and "3"
        // is not a key, so "39" is returned.
        List list39 = CollectionsKt.listOf(new String[]{"IT", "VA"});
        Pair callingCodeEntry39 = new Pair("39", list39);
        List<String> Q40 = CountryCodeLists.singleton("RO");
        Pair callingCodeEntry40 = new Pair("40", Q40);
        List<String> Q41 = CountryCodeLists.singleton("CH");
        Pair callingCodeEntry41 = new Pair("41", Q41);
        List<String> Q43 = CountryCodeLists.singleton("AT");
        Pair callingCodeEntry43 = new Pair("43", Q43);
        // Four regions share "44". With a null hint, or a hint such as "FR" that is not among
        // them, findCountry uses the fallback rather than the hint.
        List list44 = CollectionsKt.listOf(new String[]{"GB", "GG", "IM", "JE"});
        Pair callingCodeEntry44 = new Pair("44", list44);
        List<String> Q45 = CountryCodeLists.singleton("DK");
        Pair callingCodeEntry45 = new Pair("45", Q45);
        List<String> Q46 = CountryCodeLists.singleton("SE");
        Pair callingCodeEntry46 = new Pair("46", Q46);
        // NO and SJ share "47". As with the other shared codes, the order of the region list
        // decides the order in which their records are created.
        List list47 = CollectionsKt.listOf(new String[]{"NO", "SJ"});
        Pair callingCodeEntry47 = new Pair("47", list47);
        List<String> Q48 = CountryCodeLists.singleton("PL");
        Pair callingCodeEntry48 = new Pair("48", Q48);
        List<String> Q49 = CountryCodeLists.singleton("DE");
        Pair callingCodeEntry49 = new Pair("49", Q49);
        List<String> Q51 = CountryCodeLists.singleton("PE");
        Pair callingCodeEntry51 = new Pair("51", Q51);
        List<String> Q52 = CountryCodeLists.singleton("MX");
        Pair callingCodeEntry52 = new Pair("52", Q52);
        List<String> Q53 = CountryCodeLists.singleton("CU");
        Pair callingCodeEntry53 = new Pair("53", Q53);
        List<String> Q54 = CountryCodeLists.singleton("AR");
        Pair callingCodeEntry54 = new Pair("54", Q54);
        List<String> Q55 = CountryCodeLists.singleton("BR");
        Pair callingCodeEntry55 = new Pair("55", Q55);
        List<String> Q56 = CountryCodeLists.singleton("CL");
        Pair callingCodeEntry56 = new Pair("56", Q56);
        List<String> Q57 = CountryCodeLists.singleton("CO");
        Pair callingCodeEntry57 = new Pair("57", Q57);
        List<String> Q58 = CountryCodeLists.singleton("VE");
        Pair callingCodeEntry58 = new Pair("58", Q58);
        List<String> Q60 = CountryCodeLists.singleton("MY");
        Pair callingCodeEntry60 = new Pair("60", Q60);
        // AU, CC and CX share "61", so the initializer creates one CountryInfo for each of the
        // three, all with callingCode "61".
        List list61 = CollectionsKt.listOf(new String[]{"AU", "CC", "CX"});
        Pair callingCodeEntry61 = new Pair("61", list61);
        List<String> Q62 = CountryCodeLists.singleton("ID");
        Pair callingCodeEntry62 = new Pair("62", Q62);
        List<String> Q63 = CountryCodeLists.singleton("PH");
        Pair callingCodeEntry63 = new Pair("63", Q63);
        List<String> Q64 = CountryCodeLists.singleton("NZ");
        Pair callingCodeEntry64 = new Pair("64", Q64);
        List<String> Q65 = CountryCodeLists.singleton("SG");
        Pair callingCodeEntry65 = new Pair("65", Q65);
        List<String> Q66 = CountryCodeLists.singleton("TH");
        Pair callingCodeEntry66 = new Pair("66", Q66);
        List<String> Q81 = CountryCodeLists.singleton("JP");
        Pair callingCodeEntry81 = new Pair("81", Q81);
        List<String> Q82 = CountryCodeLists.singleton("KR");
        Pair callingCodeEntry82 = new Pair("82", Q82);
        List<String> Q84 = CountryCodeLists.singleton("VN");
        Pair callingCodeEntry84 = new Pair("84", Q84);
        // "86" is a two-digit key, so any number beginning 86 resolves here before a third digit
        // is read.
        List<String> Q86 = CountryCodeLists.singleton("CN");
        Pair callingCodeEntry86 = new Pair("86", Q86);
        List<String> Q90 = CountryCodeLists.singleton("TR");
        Pair callingCodeEntry90 = new Pair("90", Q90);
        List<String> Q91 = CountryCodeLists.singleton("IN");
        Pair callingCodeEntry91 = new Pair("91", Q91);
        List<String> Q92 = CountryCodeLists.singleton("PK");
        Pair callingCodeEntry92 = new Pair("92", Q92);
        List<String> Q93 = CountryCodeLists.singleton("AF");
        Pair callingCodeEntry93 = new Pair("93", Q93);
        List<String> Q94 = CountryCodeLists.singleton("LK");
        Pair callingCodeEntry94 = new Pair("94", Q94);
        List<String> Q95 = CountryCodeLists.singleton("MM");
        Pair callingCodeEntry95 = new Pair("95", Q95);
        List<String> Q98 = CountryCodeLists.singleton("IR");
        Pair callingCodeEntry98 = new Pair("98", Q98);
        // First three-digit code. For "2119..." the candidates "2" and "21" are not keys, so
        // findCallingCode reaches "211". This works only while no shorter key is a prefix of a
        // longer one.
        List<String> Q211 = CountryCodeLists.singleton("SS");
        Pair callingCodeEntry211 = new Pair("211", Q211);
        // MA and EH share "212". The two-digit "20" and "27" above also start with 2, but "21" is
        // not a key, so "212..." numbers are not captured early.
        List list212 = CollectionsKt.listOf(new String[]{"MA", "EH"});
        Pair callingCodeEntry212 = new Pair("212", list212);
        List<String> Q213 = CountryCodeLists.singleton("DZ");
        Pair callingCodeEntry213 = new Pair("213", Q213);
        List<String> Q216 = CountryCodeLists.singleton("TN");
        Pair callingCodeEntry216 = new Pair("216", Q216);
        List<String> Q218 = CountryCodeLists.singleton("LY");
        Pair callingCodeEntry218 = new Pair("218", Q218);
        List<String> Q220 = CountryCodeLists.singleton("GM");
        Pair callingCodeEntry220 = new Pair("220", Q220);
        List<String> Q221 = CountryCodeLists.singleton("SN");
        Pair callingCodeEntry221 = new Pair("221", Q221);
        List<String> Q222 = CountryCodeLists.singleton("MR");
        Pair callingCodeEntry222 = new Pair("222", Q222);
        List<String> Q223 = CountryCodeLists.singleton("ML");
        Pair callingCodeEntry223 = new Pair("223", Q223);
        List<String> Q224 = CountryCodeLists.singleton("GN");
        Pair callingCodeEntry224 = new Pair("224", Q224);
        List<String> Q225 = CountryCodeLists.singleton("CI");
        Pair callingCodeEntry225 = new Pair("225", Q225);
        List<String> Q226 = CountryCodeLists.singleton("BF");
        Pair callingCodeEntry226 = new Pair("226", Q226);
        List<String> Q227 = CountryCodeLists.singleton("NE");
        Pair callingCodeEntry227 = new Pair("227", Q227);
        List<String> Q228 = CountryCodeLists.singleton("TG");
        Pair callingCodeEntry228 = new Pair("228", Q228);
        List<String> Q229 = CountryCodeLists.singleton("BJ");
        Pair callingCodeEntry229 = new Pair("229", Q229);
        List<String> Q230 = CountryCodeLists.singleton("MU");
        Pair callingCodeEntry230 = new Pair("230", Q230);
        List<String> Q231 = CountryCodeLists.singleton("LR");
        Pair callingCodeEntry231 = new Pair("231", Q231);
        List<String> Q232 = CountryCodeLists.singleton("SL");
        Pair callingCodeEntry232 = new Pair("232", Q232);
        List<String> Q233 = CountryCodeLists.singleton("GH");
        Pair callingCodeEntry233 = new Pair("233", Q233);
        List<String> Q234 = CountryCodeLists.singleton("NG");
        Pair callingCodeEntry234 = new Pair("234", Q234);
        List<String> Q235 = CountryCodeLists.singleton("TD");
        Pair callingCodeEntry235 = new Pair("235", Q235);
        List<String> Q236 = CountryCodeLists.singleton("CF");
        Pair callingCodeEntry236 = new Pair("236", Q236);
        List<String> Q237 = CountryCodeLists.singleton("CM");
        Pair callingCodeEntry237 = new Pair("237", Q237);
        List<String> Q238 = CountryCodeLists.singleton("CV");
        Pair callingCodeEntry238 = new Pair("238", Q238);
        List<String> Q239 = CountryCodeLists.singleton("ST");
        Pair callingCodeEntry239 = new Pair("239", Q239);
        List<String> Q240 = CountryCodeLists.singleton("GQ");
        Pair callingCodeEntry240 = new Pair("240", Q240);
        List<String> Q241 = CountryCodeLists.singleton("GA");
        Pair callingCodeEntry241 = new Pair("241", Q241);
        List<String> Q242 = CountryCodeLists.singleton("CG");
        Pair callingCodeEntry242 = new Pair("242", Q242);
        List<String> Q243 = CountryCodeLists.singleton("CD");
        Pair callingCodeEntry243 = new Pair("243", Q243);
        List<String> Q244 = CountryCodeLists.singleton("AO");
        Pair callingCodeEntry244 = new Pair("244", Q244);
        List<String> Q245 = CountryCodeLists.singleton("GW");
        Pair callingCodeEntry245 = new Pair("245", Q245);
        List<String> Q246 = CountryCodeLists.singleton("IO");
        Pair callingCodeEntry246 = new Pair("246", Q246);
        List<String> Q247 = CountryCodeLists.singleton("AC");
        Pair callingCodeEntry247 = new Pair("247", Q247);
        List<String> Q248 = CountryCodeLists.singleton("SC");
        Pair callingCodeEntry248 = new Pair("248", Q248);
        List<String> Q249 = CountryCodeLists.singleton("SD");
        Pair callingCodeEntry249 = new Pair("249", Q249);
        List<String> Q250 = CountryCodeLists.singleton("RW");
        Pair callingCodeEntry250 = new Pair("250", Q250);
        List<String> Q251 = CountryCodeLists.singleton("ET");
        Pair callingCodeEntry251 = new Pair("251", Q251);
        List<String> Q252 = CountryCodeLists.singleton("SO");
        Pair callingCodeEntry252 = new Pair("252", Q252);
        List<String> Q253 = CountryCodeLists.singleton("DJ");
        Pair callingCodeEntry253 = new Pair("253", Q253);
        List<String> Q254 = CountryCodeLists.singleton("KE");
        Pair callingCodeEntry254 = new Pair("254", Q254);
        List<String> Q255 = CountryCodeLists.singleton("TZ");
        Pair callingCodeEntry255 = new Pair("255", Q255);
        List<String> Q256 = CountryCodeLists.singleton("UG");
        Pair callingCodeEntry256 = new Pair("256", Q256);
        List<String> Q257 = CountryCodeLists.singleton("BI");
        Pair callingCodeEntry257 = new Pair("257", Q257);
        List<String> Q258 = CountryCodeLists.singleton("MZ");
        Pair callingCodeEntry258 = new Pair("258", Q258);
        List<String> Q260 = CountryCodeLists.singleton("ZM");
        Pair callingCodeEntry260 = new Pair("260", Q260);
        List<String> Q261 = CountryCodeLists.singleton("MG");
        Pair callingCodeEntry261 = new Pair("261", Q261);
        // RE and YT share "262". "26" is not a key, so all three digits are needed to match.
        List list262 = CollectionsKt.listOf(new String[]{"RE", "YT"});
        Pair callingCodeEntry262 = new Pair("262", list262);
        List<String> Q263 = CountryCodeLists.singleton("ZW");
        Pair callingCodeEntry263 = new Pair("263", Q263);
        List<String> Q264 = CountryCodeLists.singleton("NA");
        Pair callingCodeEntry264 = new Pair("264", Q264);
        List<String> Q265 = CountryCodeLists.singleton("MW");
        Pair callingCodeEntry265 = new Pair("265", Q265);
        List<String> Q266 = CountryCodeLists.singleton("LS");
        Pair callingCodeEntry266 = new Pair("266", Q266);
        List<String> Q267 = CountryCodeLists.singleton("BW");
        // From here on, entries come from CountryCodeLists.pair rather than the Pair
        // constructor. The result has the same type and goes into the same array, where its .a and
        // .b are read like the others.
        Pair callingCodeEntry267 = CountryCodeLists.pair("267", Q267);
        List<String> Q268 = CountryCodeLists.singleton("SZ");
        Pair callingCodeEntry268 = CountryCodeLists.pair("268", Q268);
        List<String> Q269 = CountryCodeLists.singleton("KM");
        Pair callingCodeEntry269 = CountryCodeLists.pair("269", Q269);
        // SH and TA share "290". "29" is not a key, so "290" is found on the third candidate.
        List list290 = CollectionsKt.listOf(new String[]{"SH", "TA"});
        Pair callingCodeEntry290 = CountryCodeLists.pair("290", list290);
        List<String> Q291 = CountryCodeLists.singleton("ER");
        Pair callingCodeEntry291 = CountryCodeLists.pair("291", Q291);
        List<String> Q297 = CountryCodeLists.singleton("AW");
        Pair callingCodeEntry297 = CountryCodeLists.pair("297", Q297);
        List<String> Q298 = CountryCodeLists.singleton("FO");
        Pair callingCodeEntry298 = CountryCodeLists.pair("298", Q298);
        List<String> Q299 = CountryCodeLists.singleton("GL");
        Pair callingCodeEntry299 = CountryCodeLists.pair("299", Q299);
        List<String> Q350 = CountryCodeLists.singleton("GI");
        Pair callingCodeEntry350 = CountryCodeLists.pair("350", Q350);
        List<String> Q351 = CountryCodeLists.singleton("PT");
        Pair callingCodeEntry351 = CountryCodeLists.pair("351", Q351);
        List<String> Q352 = CountryCodeLists.singleton("LU");
        Pair callingCodeEntry352 = CountryCodeLists.pair("352", Q352);
        List<String> Q353 = CountryCodeLists.singleton("IE");
        Pair callingCodeEntry353 = CountryCodeLists.pair("353", Q353);
        List<String> Q354 = CountryCodeLists.singleton("IS");
        Pair callingCodeEntry354 = CountryCodeLists.pair("354", Q354);
        List<String> Q355 = CountryCodeLists.singleton("AL");
        Pair callingCodeEntry355 = CountryCodeLists.pair("355", Q355);
        List<String> Q356 = CountryCodeLists.singleton("MT");
        Pair callingCodeEntry356 = CountryCodeLists.pair("356", Q356);
        List<String> Q357 = CountryCodeLists.singleton("CY");
        Pair callingCodeEntry357 = CountryCodeLists.pair("357", Q357);
        // FI and AX share "358". "35" is not a key, so every code in the 35x block needs all three
        // digits to match.
        List list358 = CollectionsKt.listOf(new String[]{"FI", "AX"});
        Pair callingCodeEntry358 = CountryCodeLists.pair("358", list358);
        List<String> Q359 = CountryCodeLists.singleton("BG");
        Pair callingCodeEntry359 = CountryCodeLists.pair("359", Q359);
        List<String> Q370 = CountryCodeLists.singleton("LT");
        Pair callingCodeEntry370 = CountryCodeLists.pair("370", Q370);
        List<String> Q371 = CountryCodeLists.singleton("LV");
        Pair callingCodeEntry371 = CountryCodeLists.pair("371", Q371);
        List<String> Q372 = CountryCodeLists.singleton("EE");
        Pair callingCodeEntry372 = CountryCodeLists.pair("372", Q372);
        List<String> Q373 = CountryCodeLists.singleton("MD");
        Pair callingCodeEntry373 = CountryCodeLists.pair("373", Q373);
        List<String> Q374 = CountryCodeLists.singleton("AM");
        Pair callingCodeEntry374 = CountryCodeLists.pair("374", Q374);
        List<String> Q375 = CountryCodeLists.singleton("BY");
        Pair callingCodeEntry375 = CountryCodeLists.pair("375", Q375);
        List<String> Q376 = CountryCodeLists.singleton("AD");
        Pair callingCodeEntry376 = CountryCodeLists.pair("376", Q376);
        List<String> Q377 = CountryCodeLists.singleton("MC");
        Pair callingCodeEntry377 = CountryCodeLists.pair("377", Q377);
        List<String> Q378 = CountryCodeLists.singleton("SM");
        Pair callingCodeEntry378 = CountryCodeLists.pair("378", Q378);
        // Codes 380 to 389 need three digits because "38" is not a key. A gap such as 384 means
        // "384..." gets null from findCallingCode.
        List<String> Q380 = CountryCodeLists.singleton("UA");
        Pair callingCodeEntry380 = CountryCodeLists.pair("380", Q380);
        List<String> Q381 = CountryCodeLists.singleton("RS");
        Pair callingCodeEntry381 = CountryCodeLists.pair("381", Q381);
        List<String> Q382 = CountryCodeLists.singleton("ME");
        Pair callingCodeEntry382 = CountryCodeLists.pair("382", Q382);
        List<String> Q383 = CountryCodeLists.singleton("XK");
        Pair callingCodeEntry383 = CountryCodeLists.pair("383", Q383);
        List<String> Q385 = CountryCodeLists.singleton("HR");
        Pair callingCodeEntry385 = CountryCodeLists.pair("385", Q385);
        List<String> Q386 = CountryCodeLists.singleton("SI");
        Pair callingCodeEntry386 = CountryCodeLists.pair("386", Q386);
        List<String> Q387 = CountryCodeLists.singleton("BA");
        Pair callingCodeEntry387 = CountryCodeLists.pair("387", Q387);
        List<String> Q389 = CountryCodeLists.singleton("MK");
        Pair callingCodeEntry389 = CountryCodeLists.pair("389", Q389);
        // Neither "4" nor "42" is a key, while "41" and "43" are. So "420..." matches only at
        // three digits, and "41..." stops at two.
        List<String> Q420 = CountryCodeLists.singleton("CZ");
        Pair callingCodeEntry420 = CountryCodeLists.pair("420", Q420);
        List<String> Q421 = CountryCodeLists.singleton("SK");
        Pair callingCodeEntry421 = CountryCodeLists.pair("421", Q421);
        List<String> Q423 = CountryCodeLists.singleton("LI");
        Pair callingCodeEntry423 = CountryCodeLists.pair("423", Q423);
        // Codes 500 to 509 rely on "5" and "50" being absent; adding "50" as a key would capture
        // every number in this block.
        List<String> Q500 = CountryCodeLists.singleton("FK");
        Pair callingCodeEntry500 = CountryCodeLists.pair("500", Q500);
        List<String> Q501 = CountryCodeLists.singleton("BZ");
        Pair callingCodeEntry501 = CountryCodeLists.pair("501", Q501);
        List<String> Q502 = CountryCodeLists.singleton("GT");
        Pair callingCodeEntry502 = CountryCodeLists.pair("502", Q502);
        List<String> Q503 = CountryCodeLists.singleton("SV");
        Pair callingCodeEntry503 = CountryCodeLists.pair("503", Q503);
        List<String> Q504 = CountryCodeLists.singleton("HN");
        Pair callingCodeEntry504 = CountryCodeLists.pair("504", Q504);
        List<String> Q505 = CountryCodeLists.singleton("NI");
        Pair callingCodeEntry505 = CountryCodeLists.pair("505", Q505);
        List<String> Q506 = CountryCodeLists.singleton("CR");
        Pair callingCodeEntry506 = CountryCodeLists.pair("506", Q506);
        List<String> Q507 = CountryCodeLists.singleton("PA");
        Pair callingCodeEntry507 = CountryCodeLists.pair("507", Q507);
        List<String> Q508 = CountryCodeLists.singleton("PM");
        Pair callingCodeEntry508 = CountryCodeLists.pair("508", Q508);
        List<String> Q509 = CountryCodeLists.singleton("HT");
        Pair callingCodeEntry509 = CountryCodeLists.pair("509", Q509);
        // GP, BL and MF share "590". A hint naming one of them picks that region, and any other
        // hint falls back.
        List list590 = CollectionsKt.listOf(new String[]{"GP", "BL", "MF"});
        Pair callingCodeEntry590 = CountryCodeLists.pair("590", list590);
        List<String> Q591 = CountryCodeLists.singleton("BO");
        Pair callingCodeEntry591 = CountryCodeLists.pair("591", Q591);
        List<String> Q592 = CountryCodeLists.singleton("GY");
        Pair callingCodeEntry592 = CountryCodeLists.pair("592", Q592);
        List<String> Q593 = CountryCodeLists.singleton("EC");
        Pair callingCodeEntry593 = CountryCodeLists.pair("593", Q593);
        List<String> Q594 = CountryCodeLists.singleton("GF");
        Pair callingCodeEntry594 = CountryCodeLists.pair("594", Q594);
        List<String> Q595 = CountryCodeLists.singleton("PY");
        Pair callingCodeEntry595 = CountryCodeLists.pair("595", Q595);
        List<String> Q596 = CountryCodeLists.singleton("MQ");
        Pair callingCodeEntry596 = CountryCodeLists.pair("596", Q596);
        List<String> Q597 = CountryCodeLists.singleton("SR");
        Pair callingCodeEntry597 = CountryCodeLists.pair("597", Q597);
        List<String> Q598 = CountryCodeLists.singleton("UY");
        Pair callingCodeEntry598 = CountryCodeLists.pair("598", Q598);
        List list599 = CollectionsKt.listOf(new String[]{"CW", "BQ"});
        Pair callingCodeEntry599 = CountryCodeLists.pair("599", list599);
        // Codes 670 to 692 skip 671 and 684, so numbers starting with either of those match no
        // key.
        List<String> Q670 = CountryCodeLists.singleton("TL");
        Pair callingCodeEntry670 = CountryCodeLists.pair("670", Q670);
        List<String> Q672 = CountryCodeLists.singleton("NF");
        Pair callingCodeEntry672 = CountryCodeLists.pair("672", Q672);
        List<String> Q673 = CountryCodeLists.singleton("BN");
        Pair callingCodeEntry673 = CountryCodeLists.pair("673", Q673);
        List<String> Q674 = CountryCodeLists.singleton("NR");
        Pair callingCodeEntry674 = CountryCodeLists.pair("674", Q674);
        List<String> Q675 = CountryCodeLists.singleton("PG");
        Pair callingCodeEntry675 = CountryCodeLists.pair("675", Q675);
        List<String> Q676 = CountryCodeLists.singleton("TO");
        Pair callingCodeEntry676 = CountryCodeLists.pair("676", Q676);
        List<String> Q677 = CountryCodeLists.singleton("SB");
        Pair callingCodeEntry677 = CountryCodeLists.pair("677", Q677);
        List<String> Q678 = CountryCodeLists.singleton("VU");
        Pair callingCodeEntry678 = CountryCodeLists.pair("678", Q678);
        List<String> Q679 = CountryCodeLists.singleton("FJ");
        Pair callingCodeEntry679 = CountryCodeLists.pair("679", Q679);
        List<String> Q680 = CountryCodeLists.singleton("PW");
        Pair callingCodeEntry680 = CountryCodeLists.pair("680", Q680);
        List<String> Q681 = CountryCodeLists.singleton("WF");
        Pair callingCodeEntry681 = CountryCodeLists.pair("681", Q681);
        List<String> Q682 = CountryCodeLists.singleton("CK");
        Pair callingCodeEntry682 = CountryCodeLists.pair("682", Q682);
        List<String> Q683 = CountryCodeLists.singleton("NU");
        Pair callingCodeEntry683 = CountryCodeLists.pair("683", Q683);
        List<String> Q685 = CountryCodeLists.singleton("WS");
        Pair callingCodeEntry685 = CountryCodeLists.pair("685", Q685);
        List<String> Q686 = CountryCodeLists.singleton("KI");
        Pair callingCodeEntry686 = CountryCodeLists.pair("686", Q686);
        List<String> Q687 = CountryCodeLists.singleton("NC");
        Pair callingCodeEntry687 = CountryCodeLists.pair("687", Q687);
        List<String> Q688 = CountryCodeLists.singleton("TV");
        Pair callingCodeEntry688 = CountryCodeLists.pair("688", Q688);
        List<String> Q689 = CountryCodeLists.singleton("PF");
        Pair callingCodeEntry689 = CountryCodeLists.pair("689", Q689);
        List<String> Q690 = CountryCodeLists.singleton("TK");
        Pair callingCodeEntry690 = CountryCodeLists.pair("690", Q690);
        List<String> Q691 = CountryCodeLists.singleton("FM");
        Pair callingCodeEntry691 = CountryCodeLists.pair("691", Q691);
        List<String> Q692 = CountryCodeLists.singleton("MH");
        Pair callingCodeEntry692 = CountryCodeLists.pair("692", Q692);
        List<String> Q850 = CountryCodeLists.singleton("KP");
        Pair callingCodeEntry850 = CountryCodeLists.pair("850", Q850);
        // For "8522..." the candidates are "8", "85" and "852", and only the last is a key. A
        // number starting "86" instead stops at two digits, since "86" is a key.
        List<String> Q852 = CountryCodeLists.singleton("HK");
        Pair callingCodeEntry852 = CountryCodeLists.pair("852", Q852);
        List<String> Q853 = CountryCodeLists.singleton("MO");
        Pair callingCodeEntry853 = CountryCodeLists.pair("853", Q853);
        List<String> Q855 = CountryCodeLists.singleton("KH");
        Pair callingCodeEntry855 = CountryCodeLists.pair("855", Q855);
        List<String> Q856 = CountryCodeLists.singleton("LA");
        Pair callingCodeEntry856 = CountryCodeLists.pair("856", Q856);
        List<String> Q880 = CountryCodeLists.singleton("BD");
        Pair callingCodeEntry880 = CountryCodeLists.pair("880", Q880);
        List<String> Q886 = CountryCodeLists.singleton("TW");
        Pair callingCodeEntry886 = CountryCodeLists.pair("886", Q886);
        // From 960 on, the block depends on "96", "97" and "99" not being keys, while "98" is a
        // key with no three-digit code under it.
        List<String> Q960 = CountryCodeLists.singleton("MV");
        Pair callingCodeEntry960 = CountryCodeLists.pair("960", Q960);
        List<String> Q961 = CountryCodeLists.singleton("LB");
        Pair callingCodeEntry961 = CountryCodeLists.pair("961", Q961);
        List<String> Q962 = CountryCodeLists.singleton("JO");
        Pair callingCodeEntry962 = CountryCodeLists.pair("962", Q962);
        List<String> Q963 = CountryCodeLists.singleton("SY");
        Pair callingCodeEntry963 = CountryCodeLists.pair("963", Q963);
        List<String> Q964 = CountryCodeLists.singleton("IQ");
        Pair callingCodeEntry964 = CountryCodeLists.pair("964", Q964);
        List<String> Q965 = CountryCodeLists.singleton("KW");
        Pair callingCodeEntry965 = CountryCodeLists.pair("965", Q965);
        List<String> Q966 = CountryCodeLists.singleton("SA");
        Pair callingCodeEntry966 = CountryCodeLists.pair("966", Q966);
        List<String> Q967 = CountryCodeLists.singleton("YE");
        Pair callingCodeEntry967 = CountryCodeLists.pair("967", Q967);
        List<String> Q968 = CountryCodeLists.singleton("OM");
        Pair callingCodeEntry968 = CountryCodeLists.pair("968", Q968);
        List<String> Q970 = CountryCodeLists.singleton("PS");
        Pair callingCodeEntry970 = CountryCodeLists.pair("970", Q970);
        List<String> Q971 = CountryCodeLists.singleton("AE");
        Pair callingCodeEntry971 = CountryCodeLists.pair("971", Q971);
        List<String> Q972 = CountryCodeLists.singleton("IL");
        Pair callingCodeEntry972 = CountryCodeLists.pair("972", Q972);
        List<String> Q973 = CountryCodeLists.singleton("BH");
        Pair callingCodeEntry973 = CountryCodeLists.pair("973", Q973);
        List<String> Q974 = CountryCodeLists.singleton("QA");
        Pair callingCodeEntry974 = CountryCodeLists.pair("974", Q974);
        List<String> Q975 = CountryCodeLists.singleton("BT");
        Pair callingCodeEntry975 = CountryCodeLists.pair("975", Q975);
        List<String> Q976 = CountryCodeLists.singleton("MN");
        Pair callingCodeEntry976 = CountryCodeLists.pair("976", Q976);
        List<String> Q977 = CountryCodeLists.singleton("NP");
        Pair callingCodeEntry977 = CountryCodeLists.pair("977", Q977);
        // After 977 the table jumps to 992. Numbers starting 99 need the third digit, and 990,
        // 991, 997 and 999 are absent, so they get null.
        List<String> Q992 = CountryCodeLists.singleton("TJ");
        Pair callingCodeEntry992 = CountryCodeLists.pair("992", Q992);
        List<String> Q993 = CountryCodeLists.singleton("TM");
        Pair callingCodeEntry993 = CountryCodeLists.pair("993", Q993);
        List<String> Q994 = CountryCodeLists.singleton("AZ");
        Pair callingCodeEntry994 = CountryCodeLists.pair("994", Q994);
        List<String> Q995 = CountryCodeLists.singleton("GE");
        Pair callingCodeEntry995 = CountryCodeLists.pair("995", Q995);
        List<String> Q996 = CountryCodeLists.singleton("KG");
        Pair callingCodeEntry996 = CountryCodeLists.pair("996", Q996);
        // The UZ list; its entry is built inline as the last element of callingCodeArr rather than
        // held in a variable.
        List<String> Q998 = CountryCodeLists.singleton("UZ");
        // Assigned in exactly one of the two branches below, then published to callingCodeRegions.
        Map map;
        // Array order becomes the iteration order of callingCodeRegions and, through it, of
        // countries and countriesByRegion. It runs in ascending numeric order of the codes. That
        // order matters only for iteration and for deciding which record wins if a region code
        // repeats.
        Pair[] callingCodeArr = new Pair[]{callingCodeEntry1, callingCodeEntry7, callingCodeEntry20, callingCodeEntry27, callingCodeEntry30, callingCodeEntry31, callingCodeEntry32, callingCodeEntry33, callingCodeEntry34, callingCodeEntry36, callingCodeEntry39, callingCodeEntry40, callingCodeEntry41, callingCodeEntry43, callingCodeEntry44, callingCodeEntry45, callingCodeEntry46, callingCodeEntry47, callingCodeEntry48, callingCodeEntry49, callingCodeEntry51, callingCodeEntry52, callingCodeEntry53, callingCodeEntry54, callingCodeEntry55, callingCodeEntry56, callingCodeEntry57, callingCodeEntry58, callingCodeEntry60, callingCodeEntry61, callingCodeEntry62, callingCodeEntry63, callingCodeEntry64, callingCodeEntry65, callingCodeEntry66, callingCodeEntry81, callingCodeEntry82, callingCodeEntry84, callingCodeEntry86, callingCodeEntry90, callingCodeEntry91, callingCodeEntry92, callingCodeEntry93, callingCodeEntry94, callingCodeEntry95, callingCodeEntry98, callingCodeEntry211, callingCodeEntry212, callingCodeEntry213, callingCodeEntry216, callingCodeEntry218, callingCodeEntry220, callingCodeEntry221, callingCodeEntry222, callingCodeEntry223, callingCodeEntry224, callingCodeEntry225, callingCodeEntry226, callingCodeEntry227, callingCodeEntry228, callingCodeEntry229, callingCodeEntry230, callingCodeEntry231, callingCodeEntry232, callingCodeEntry233, callingCodeEntry234, callingCodeEntry235, callingCodeEntry236, callingCodeEntry237, callingCodeEntry238, callingCodeEntry239, callingCodeEntry240, callingCodeEntry241, callingCodeEntry242, callingCodeEntry243, callingCodeEntry244, callingCodeEntry245, callingCodeEntry246, callingCodeEntry247, callingCodeEntry248, callingCodeEntry249, callingCodeEntry250, callingCodeEntry251, callingCodeEntry252, callingCodeEntry253, callingCodeEntry254, callingCodeEntry255, callingCodeEntry256, callingCodeEntry257, callingCodeEntry258, callingCodeEntry260, callingCodeEntry261, callingCodeEntry262, callingCodeEntry263, callingCodeEntry264, callingCodeEntry265, callingCodeEntry266, callingCodeEntry267, callingCodeEntry268, callingCodeEntry269, callingCodeEntry290, callingCodeEntry291, callingCodeEntry297, callingCodeEntry298, callingCodeEntry299, callingCodeEntry350, callingCodeEntry351, callingCodeEntry352, callingCodeEntry353, callingCodeEntry354, callingCodeEntry355, callingCodeEntry356, callingCodeEntry357, callingCodeEntry358, callingCodeEntry359, callingCodeEntry370, callingCodeEntry371, callingCodeEntry372, callingCodeEntry373, callingCodeEntry374, callingCodeEntry375, callingCodeEntry376, callingCodeEntry377, callingCodeEntry378, callingCodeEntry380, callingCodeEntry381, callingCodeEntry382, callingCodeEntry383, callingCodeEntry385, callingCodeEntry386, callingCodeEntry387, callingCodeEntry389, callingCodeEntry420, callingCodeEntry421, callingCodeEntry423, callingCodeEntry500, callingCodeEntry501, callingCodeEntry502, callingCodeEntry503, callingCodeEntry504, callingCodeEntry505, callingCodeEntry506, callingCodeEntry507, callingCodeEntry508, callingCodeEntry509, callingCodeEntry590, callingCodeEntry591, callingCodeEntry592, callingCodeEntry593, callingCodeEntry594, callingCodeEntry595, callingCodeEntry596, callingCodeEntry597, callingCodeEntry598, callingCodeEntry599, callingCodeEntry670, callingCodeEntry672, callingCodeEntry673, callingCodeEntry674, callingCodeEntry675, callingCodeEntry676, callingCodeEntry677, callingCodeEntry678, callingCodeEntry679, callingCodeEntry680, callingCodeEntry681, callingCodeEntry682, callingCodeEntry683, callingCodeEntry685, callingCodeEntry686, callingCodeEntry687, callingCodeEntry688, callingCodeEntry689, callingCodeEntry690, callingCodeEntry691, callingCodeEntry692, callingCodeEntry850, callingCodeEntry852, callingCodeEntry853, callingCodeEntry855, callingCodeEntry856, callingCodeEntry880, callingCodeEntry886, callingCodeEntry960, callingCodeEntry961, callingCodeEntry962, callingCodeEntry963, callingCodeEntry964, callingCodeEntry965, callingCodeEntry966, callingCodeEntry967, callingCodeEntry968, callingCodeEntry970, callingCodeEntry971, callingCodeEntry972, callingCodeEntry973, callingCodeEntry974, callingCodeEntry975, callingCodeEntry976, callingCodeEntry977, callingCodeEntry992, callingCodeEntry993, callingCodeEntry994, callingCodeEntry995, callingCodeEntry996, CountryCodeLists.pair("998", Q998)};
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
        ArrayList arrayList = new ArrayList();
        // The cast is needed because the field is declared Object; entries come out in
        // callingCodeArr order.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) callingCodeRegions).entrySet()) {
            String callingCode = (String) entry.getKey();
            Iterable regions = (List) entry.getValue();
            // A fresh list for each calling code, filled only with that code's regions.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(regions, 10));
            for (String region : (Iterable<String>) regions) {
                // The constructor takes the region first and the code second, so region "GB" under
                // "44" becomes regionCode "GB" with callingCode "44".
                arrayList2.add(new CountryInfo(region, callingCode));
            }
            CollectionsKt.addAll(arrayList, arrayList2);
        }
        // Assigned after every calling code has been walked; the index below reads it through the
        // field.
        countries = arrayList;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(countries, 10));
        // Any derived capacity under 16 is raised to 16, the default initial capacity of a
        // LinkedHashMap.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        // Each record is cast back to CountryInfo to read its region code, and the record itself
        // becomes the value.
        for (Object obj : countries) {
            Object obj5 = obj;
            // Keyed by regionCode alone. If the same region code sat under two calling codes, the
            // record from the later code would replace the earlier one here, while countries would
            // still hold both.
            String str = ((CountryInfo) obj5).regionCode;
            linkedHashMap.put(str, obj5);
        }
        // Completes the static state; findCountry's final lookup depends on this index being in
        // place.
        countriesByRegion = linkedHashMap;
    }

    // Returns the first one-, two- or three-digit prefix that is a known calling code
    public static String findCallingCode(String str) {
        // str must be non-null, since str.length() is read first. Math.min caps the prefix length
        // at the string's length, so a two-character input such as "44" yields only "4" and "44",
        // and substring never runs past the end.
        IntRange intProgression = new IntRange(1, Math.min(3, str.length()));
        // Every candidate prefix is built before any lookup is made.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intProgression, 10));
        IntIterator it = intProgression.iterator();
        while (it.hasNext()) {
            // substring(0, k) keeps the first k characters, so k = 1, 2, 3 give prefixes of
            // growing length.
            String substring = str.substring(0, it.nextInt());
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            arrayList.add(substring);
        }
        // Prefixes are tested shortest first, and the first key found wins. For "447911...", "4"
        // misses and "44" hits, so "447" is never tested.
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                // Reached when no prefix is a key, for example with a leading "+": "+44" gives
                // "+", "+4" and "+44", none of which is a key.
                return null;
            }

            String str2 = (String) it2.next();
            if (((Map) callingCodeRegions).containsKey(str2)) {
                return str2;
            }
        }
    }

    // Uses the given region if it is two letters A-Z and belongs to the calling code, else the code's first region
    public static CountryInfo findCountry(String str, String str2) {
        // Stays null unless the hint passes every check below; null then means the fallback region
        // is used.
        String upperCase = null;
        // An unknown code, including a null one, finds no list. The hint is then never examined,
        // so findCountry("999", "US") returns null.
        List list = (List) ((Map) callingCodeRegions).get(str);
        if (list == null) {
            return null;
        }
        // A null hint skips validation and leads straight to the fallback.
        if (str2 != null) {
            String obj = StringsKt.trim((CharSequence) str2).toString();
            if (obj != null) {
                Locale locale = Locale.ROOT;
                String upperCase2 = obj.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                // Any other length, such as "GBR", is rejected without checking characters.
                if (upperCase2.length() == 2) {
                    int i = 0;
                    while (true) {
                        if (i >= upperCase2.length()) {
                            upperCase = upperCase2;
                            break;
                        }

                        // Walks the two characters by index; i advances only while each one
                        // passes.
                        char charAt = upperCase2.charAt(i);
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
        if (upperCase == null || !list.contains(upperCase)) {
            upperCase = (String) CollectionsKt.first(list);
        }
        // The chosen region is resolved through countriesByRegion, so the returned record's
        // callingCode is whatever that index holds for the region.
        return (CountryInfo) countriesByRegion.get(upperCase);
    }
}
