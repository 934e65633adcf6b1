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

import java.util.ArrayList;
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
        V0.d_2 callingCodeEntry1 = new V0.d_2("1", W0.j_2.L(new String[]{"US", "AG", "AI", "AS", "BB", "BM", "BS", "CA", "DM", "DO", "GD", "GU", "JM", "KN", "KY", "LC", "MP", "MS", "PR", "SX", "TC", "TT", "VC", "VG", "VI"}));
        List list7 = W0.j_2.L(new String[]{"RU", "KZ"});
        // Two regions share one code here. A hint that is "KZ" after uppercasing is found in this
        // list and looked up in countriesByRegion, while a hint of "DE" is not in the list and
        // goes to the fallback.
        V0.d_2 callingCodeEntry7 = new V0.d_2("7", list7);
        // Single-region entries follow one pattern: a list variable and an entry variable named
        // after the code. An entry that is not also placed in callingCodeArr never reaches the
        // map, however it is built.
        List<String> Q20 = CountryCodeLists.singleton("EG");
        V0.d_2 callingCodeEntry20 = new V0.d_2("20", Q20);
        List<String> Q27 = CountryCodeLists.singleton("ZA");
        V0.d_2 callingCodeEntry27 = new V0.d_2("27", Q27);
        List<String> Q30 = CountryCodeLists.singleton("GR");
        V0.d_2 callingCodeEntry30 = new V0.d_2("30", Q30);
        List<String> Q31 = CountryCodeLists.singleton("NL");
        V0.d_2 callingCodeEntry31 = new V0.d_2("31", Q31);
        List<String> Q32 = CountryCodeLists.singleton("BE");
        V0.d_2 callingCodeEntry32 = new V0.d_2("32", Q32);
        List<String> Q33 = CountryCodeLists.singleton("FR");
        V0.d_2 callingCodeEntry33 = new V0.d_2("33", Q33);
        List<String> Q34 = CountryCodeLists.singleton("ES");
        V0.d_2 callingCodeEntry34 = new V0.d_2("34", Q34);
        List<String> Q36 = CountryCodeLists.singleton("HU");
        V0.d_2 callingCodeEntry36 = new V0.d_2("36", Q36);
        // IT and VA share "39". A number starting 39 gives the candidates "3" then "39", and "3"
        // is not a key, so "39" is returned.
        List list39 = W0.j_2.L(new String[]{"IT", "VA"});
        V0.d_2 callingCodeEntry39 = new V0.d_2("39", list39);
        List<String> Q40 = CountryCodeLists.singleton("RO");
        V0.d_2 callingCodeEntry40 = new V0.d_2("40", Q40);
        List<String> Q41 = CountryCodeLists.singleton("CH");
        V0.d_2 callingCodeEntry41 = new V0.d_2("41", Q41);
        List<String> Q43 = CountryCodeLists.singleton("AT");
        V0.d_2 callingCodeEntry43 = new V0.d_2("43", Q43);
        // Four regions share "44". With a null hint, or a hint such as "FR" that is not among
        // them, findCountry uses the fallback rather than the hint.
        List list44 = W0.j_2.L(new String[]{"GB", "GG", "IM", "JE"});
        V0.d_2 callingCodeEntry44 = new V0.d_2("44", list44);
        List<String> Q45 = CountryCodeLists.singleton("DK");
        V0.d_2 callingCodeEntry45 = new V0.d_2("45", Q45);
        List<String> Q46 = CountryCodeLists.singleton("SE");
        V0.d_2 callingCodeEntry46 = new V0.d_2("46", Q46);
        // NO and SJ share "47". As with the other shared codes, the order of the region list
        // decides the order in which their records are created.
        List list47 = W0.j_2.L(new String[]{"NO", "SJ"});
        V0.d_2 callingCodeEntry47 = new V0.d_2("47", list47);
        List<String> Q48 = CountryCodeLists.singleton("PL");
        V0.d_2 callingCodeEntry48 = new V0.d_2("48", Q48);
        List<String> Q49 = CountryCodeLists.singleton("DE");
        V0.d_2 callingCodeEntry49 = new V0.d_2("49", Q49);
        List<String> Q51 = CountryCodeLists.singleton("PE");
        V0.d_2 callingCodeEntry51 = new V0.d_2("51", Q51);
        List<String> Q52 = CountryCodeLists.singleton("MX");
        V0.d_2 callingCodeEntry52 = new V0.d_2("52", Q52);
        List<String> Q53 = CountryCodeLists.singleton("CU");
        V0.d_2 callingCodeEntry53 = new V0.d_2("53", Q53);
        List<String> Q54 = CountryCodeLists.singleton("AR");
        V0.d_2 callingCodeEntry54 = new V0.d_2("54", Q54);
        List<String> Q55 = CountryCodeLists.singleton("BR");
        V0.d_2 callingCodeEntry55 = new V0.d_2("55", Q55);
        List<String> Q56 = CountryCodeLists.singleton("CL");
        V0.d_2 callingCodeEntry56 = new V0.d_2("56", Q56);
        List<String> Q57 = CountryCodeLists.singleton("CO");
        V0.d_2 callingCodeEntry57 = new V0.d_2("57", Q57);
        List<String> Q58 = CountryCodeLists.singleton("VE");
        V0.d_2 callingCodeEntry58 = new V0.d_2("58", Q58);
        List<String> Q60 = CountryCodeLists.singleton("MY");
        V0.d_2 callingCodeEntry60 = new V0.d_2("60", Q60);
        // AU, CC and CX share "61", so the initializer creates one CountryInfo for each of the
        // three, all with callingCode "61".
        List list61 = W0.j_2.L(new String[]{"AU", "CC", "CX"});
        V0.d_2 callingCodeEntry61 = new V0.d_2("61", list61);
        List<String> Q62 = CountryCodeLists.singleton("ID");
        V0.d_2 callingCodeEntry62 = new V0.d_2("62", Q62);
        List<String> Q63 = CountryCodeLists.singleton("PH");
        V0.d_2 callingCodeEntry63 = new V0.d_2("63", Q63);
        List<String> Q64 = CountryCodeLists.singleton("NZ");
        V0.d_2 callingCodeEntry64 = new V0.d_2("64", Q64);
        List<String> Q65 = CountryCodeLists.singleton("SG");
        V0.d_2 callingCodeEntry65 = new V0.d_2("65", Q65);
        List<String> Q66 = CountryCodeLists.singleton("TH");
        V0.d_2 callingCodeEntry66 = new V0.d_2("66", Q66);
        List<String> Q81 = CountryCodeLists.singleton("JP");
        V0.d_2 callingCodeEntry81 = new V0.d_2("81", Q81);
        List<String> Q82 = CountryCodeLists.singleton("KR");
        V0.d_2 callingCodeEntry82 = new V0.d_2("82", Q82);
        List<String> Q84 = CountryCodeLists.singleton("VN");
        V0.d_2 callingCodeEntry84 = new V0.d_2("84", Q84);
        // "86" is a two-digit key, so any number beginning 86 resolves here before a third digit
        // is read.
        List<String> Q86 = CountryCodeLists.singleton("CN");
        V0.d_2 callingCodeEntry86 = new V0.d_2("86", Q86);
        List<String> Q90 = CountryCodeLists.singleton("TR");
        V0.d_2 callingCodeEntry90 = new V0.d_2("90", Q90);
        List<String> Q91 = CountryCodeLists.singleton("IN");
        V0.d_2 callingCodeEntry91 = new V0.d_2("91", Q91);
        List<String> Q92 = CountryCodeLists.singleton("PK");
        V0.d_2 callingCodeEntry92 = new V0.d_2("92", Q92);
        List<String> Q93 = CountryCodeLists.singleton("AF");
        V0.d_2 callingCodeEntry93 = new V0.d_2("93", Q93);
        List<String> Q94 = CountryCodeLists.singleton("LK");
        V0.d_2 callingCodeEntry94 = new V0.d_2("94", Q94);
        List<String> Q95 = CountryCodeLists.singleton("MM");
        V0.d_2 callingCodeEntry95 = new V0.d_2("95", Q95);
        List<String> Q98 = CountryCodeLists.singleton("IR");
        V0.d_2 callingCodeEntry98 = new V0.d_2("98", Q98);
        // First three-digit code. For "2119..." the candidates "2" and "21" are not keys, so
        // findCallingCode reaches "211". This works only while no shorter key is a prefix of a
        // longer one.
        List<String> Q211 = CountryCodeLists.singleton("SS");
        V0.d_2 callingCodeEntry211 = new V0.d_2("211", Q211);
        // MA and EH share "212". The two-digit "20" and "27" above also start with 2, but "21" is
        // not a key, so "212..." numbers are not captured early.
        List list212 = W0.j_2.L(new String[]{"MA", "EH"});
        V0.d_2 callingCodeEntry212 = new V0.d_2("212", list212);
        List<String> Q213 = CountryCodeLists.singleton("DZ");
        V0.d_2 callingCodeEntry213 = new V0.d_2("213", Q213);
        List<String> Q216 = CountryCodeLists.singleton("TN");
        V0.d_2 callingCodeEntry216 = new V0.d_2("216", Q216);
        List<String> Q218 = CountryCodeLists.singleton("LY");
        V0.d_2 callingCodeEntry218 = new V0.d_2("218", Q218);
        List<String> Q220 = CountryCodeLists.singleton("GM");
        V0.d_2 callingCodeEntry220 = new V0.d_2("220", Q220);
        List<String> Q221 = CountryCodeLists.singleton("SN");
        V0.d_2 callingCodeEntry221 = new V0.d_2("221", Q221);
        List<String> Q222 = CountryCodeLists.singleton("MR");
        V0.d_2 callingCodeEntry222 = new V0.d_2("222", Q222);
        List<String> Q223 = CountryCodeLists.singleton("ML");
        V0.d_2 callingCodeEntry223 = new V0.d_2("223", Q223);
        List<String> Q224 = CountryCodeLists.singleton("GN");
        V0.d_2 callingCodeEntry224 = new V0.d_2("224", Q224);
        List<String> Q225 = CountryCodeLists.singleton("CI");
        V0.d_2 callingCodeEntry225 = new V0.d_2("225", Q225);
        List<String> Q226 = CountryCodeLists.singleton("BF");
        V0.d_2 callingCodeEntry226 = new V0.d_2("226", Q226);
        List<String> Q227 = CountryCodeLists.singleton("NE");
        V0.d_2 callingCodeEntry227 = new V0.d_2("227", Q227);
        List<String> Q228 = CountryCodeLists.singleton("TG");
        V0.d_2 callingCodeEntry228 = new V0.d_2("228", Q228);
        List<String> Q229 = CountryCodeLists.singleton("BJ");
        V0.d_2 callingCodeEntry229 = new V0.d_2("229", Q229);
        List<String> Q230 = CountryCodeLists.singleton("MU");
        V0.d_2 callingCodeEntry230 = new V0.d_2("230", Q230);
        List<String> Q231 = CountryCodeLists.singleton("LR");
        V0.d_2 callingCodeEntry231 = new V0.d_2("231", Q231);
        List<String> Q232 = CountryCodeLists.singleton("SL");
        V0.d_2 callingCodeEntry232 = new V0.d_2("232", Q232);
        List<String> Q233 = CountryCodeLists.singleton("GH");
        V0.d_2 callingCodeEntry233 = new V0.d_2("233", Q233);
        List<String> Q234 = CountryCodeLists.singleton("NG");
        V0.d_2 callingCodeEntry234 = new V0.d_2("234", Q234);
        List<String> Q235 = CountryCodeLists.singleton("TD");
        V0.d_2 callingCodeEntry235 = new V0.d_2("235", Q235);
        List<String> Q236 = CountryCodeLists.singleton("CF");
        V0.d_2 callingCodeEntry236 = new V0.d_2("236", Q236);
        List<String> Q237 = CountryCodeLists.singleton("CM");
        V0.d_2 callingCodeEntry237 = new V0.d_2("237", Q237);
        List<String> Q238 = CountryCodeLists.singleton("CV");
        V0.d_2 callingCodeEntry238 = new V0.d_2("238", Q238);
        List<String> Q239 = CountryCodeLists.singleton("ST");
        V0.d_2 callingCodeEntry239 = new V0.d_2("239", Q239);
        List<String> Q240 = CountryCodeLists.singleton("GQ");
        V0.d_2 callingCodeEntry240 = new V0.d_2("240", Q240);
        List<String> Q241 = CountryCodeLists.singleton("GA");
        V0.d_2 callingCodeEntry241 = new V0.d_2("241", Q241);
        List<String> Q242 = CountryCodeLists.singleton("CG");
        V0.d_2 callingCodeEntry242 = new V0.d_2("242", Q242);
        List<String> Q243 = CountryCodeLists.singleton("CD");
        V0.d_2 callingCodeEntry243 = new V0.d_2("243", Q243);
        List<String> Q244 = CountryCodeLists.singleton("AO");
        V0.d_2 callingCodeEntry244 = new V0.d_2("244", Q244);
        List<String> Q245 = CountryCodeLists.singleton("GW");
        V0.d_2 callingCodeEntry245 = new V0.d_2("245", Q245);
        List<String> Q246 = CountryCodeLists.singleton("IO");
        V0.d_2 callingCodeEntry246 = new V0.d_2("246", Q246);
        List<String> Q247 = CountryCodeLists.singleton("AC");
        V0.d_2 callingCodeEntry247 = new V0.d_2("247", Q247);
        List<String> Q248 = CountryCodeLists.singleton("SC");
        V0.d_2 callingCodeEntry248 = new V0.d_2("248", Q248);
        List<String> Q249 = CountryCodeLists.singleton("SD");
        V0.d_2 callingCodeEntry249 = new V0.d_2("249", Q249);
        List<String> Q250 = CountryCodeLists.singleton("RW");
        V0.d_2 callingCodeEntry250 = new V0.d_2("250", Q250);
        List<String> Q251 = CountryCodeLists.singleton("ET");
        V0.d_2 callingCodeEntry251 = new V0.d_2("251", Q251);
        List<String> Q252 = CountryCodeLists.singleton("SO");
        V0.d_2 callingCodeEntry252 = new V0.d_2("252", Q252);
        List<String> Q253 = CountryCodeLists.singleton("DJ");
        V0.d_2 callingCodeEntry253 = new V0.d_2("253", Q253);
        List<String> Q254 = CountryCodeLists.singleton("KE");
        V0.d_2 callingCodeEntry254 = new V0.d_2("254", Q254);
        List<String> Q255 = CountryCodeLists.singleton("TZ");
        V0.d_2 callingCodeEntry255 = new V0.d_2("255", Q255);
        List<String> Q256 = CountryCodeLists.singleton("UG");
        V0.d_2 callingCodeEntry256 = new V0.d_2("256", Q256);
        List<String> Q257 = CountryCodeLists.singleton("BI");
        V0.d_2 callingCodeEntry257 = new V0.d_2("257", Q257);
        List<String> Q258 = CountryCodeLists.singleton("MZ");
        V0.d_2 callingCodeEntry258 = new V0.d_2("258", Q258);
        List<String> Q260 = CountryCodeLists.singleton("ZM");
        V0.d_2 callingCodeEntry260 = new V0.d_2("260", Q260);
        List<String> Q261 = CountryCodeLists.singleton("MG");
        V0.d_2 callingCodeEntry261 = new V0.d_2("261", Q261);
        // RE and YT share "262". "26" is not a key, so all three digits are needed to match.
        List list262 = W0.j_2.L(new String[]{"RE", "YT"});
        V0.d_2 callingCodeEntry262 = new V0.d_2("262", list262);
        List<String> Q263 = CountryCodeLists.singleton("ZW");
        V0.d_2 callingCodeEntry263 = new V0.d_2("263", Q263);
        List<String> Q264 = CountryCodeLists.singleton("NA");
        V0.d_2 callingCodeEntry264 = new V0.d_2("264", Q264);
        List<String> Q265 = CountryCodeLists.singleton("MW");
        V0.d_2 callingCodeEntry265 = new V0.d_2("265", Q265);
        List<String> Q266 = CountryCodeLists.singleton("LS");
        V0.d_2 callingCodeEntry266 = new V0.d_2("266", Q266);
        List<String> Q267 = CountryCodeLists.singleton("BW");
        // From here on, entries come from CountryCodeLists.pair rather than the V0.d_2
        // constructor. The result has the same type and goes into the same array, where its .a and
        // .b are read like the others.
        V0.d_2 callingCodeEntry267 = CountryCodeLists.pair("267", Q267);
        List<String> Q268 = CountryCodeLists.singleton("SZ");
        V0.d_2 callingCodeEntry268 = CountryCodeLists.pair("268", Q268);
        List<String> Q269 = CountryCodeLists.singleton("KM");
        V0.d_2 callingCodeEntry269 = CountryCodeLists.pair("269", Q269);
        // SH and TA share "290". "29" is not a key, so "290" is found on the third candidate.
        List list290 = W0.j_2.L(new String[]{"SH", "TA"});
        V0.d_2 callingCodeEntry290 = CountryCodeLists.pair("290", list290);
        List<String> Q291 = CountryCodeLists.singleton("ER");
        V0.d_2 callingCodeEntry291 = CountryCodeLists.pair("291", Q291);
        List<String> Q297 = CountryCodeLists.singleton("AW");
        V0.d_2 callingCodeEntry297 = CountryCodeLists.pair("297", Q297);
        List<String> Q298 = CountryCodeLists.singleton("FO");
        V0.d_2 callingCodeEntry298 = CountryCodeLists.pair("298", Q298);
        List<String> Q299 = CountryCodeLists.singleton("GL");
        V0.d_2 callingCodeEntry299 = CountryCodeLists.pair("299", Q299);
        List<String> Q350 = CountryCodeLists.singleton("GI");
        V0.d_2 callingCodeEntry350 = CountryCodeLists.pair("350", Q350);
        List<String> Q351 = CountryCodeLists.singleton("PT");
        V0.d_2 callingCodeEntry351 = CountryCodeLists.pair("351", Q351);
        List<String> Q352 = CountryCodeLists.singleton("LU");
        V0.d_2 callingCodeEntry352 = CountryCodeLists.pair("352", Q352);
        List<String> Q353 = CountryCodeLists.singleton("IE");
        V0.d_2 callingCodeEntry353 = CountryCodeLists.pair("353", Q353);
        List<String> Q354 = CountryCodeLists.singleton("IS");
        V0.d_2 callingCodeEntry354 = CountryCodeLists.pair("354", Q354);
        List<String> Q355 = CountryCodeLists.singleton("AL");
        V0.d_2 callingCodeEntry355 = CountryCodeLists.pair("355", Q355);
        List<String> Q356 = CountryCodeLists.singleton("MT");
        V0.d_2 callingCodeEntry356 = CountryCodeLists.pair("356", Q356);
        List<String> Q357 = CountryCodeLists.singleton("CY");
        V0.d_2 callingCodeEntry357 = CountryCodeLists.pair("357", Q357);
        // FI and AX share "358". "35" is not a key, so every code in the 35x block needs all three
        // digits to match.
        List list358 = W0.j_2.L(new String[]{"FI", "AX"});
        V0.d_2 callingCodeEntry358 = CountryCodeLists.pair("358", list358);
        List<String> Q359 = CountryCodeLists.singleton("BG");
        V0.d_2 callingCodeEntry359 = CountryCodeLists.pair("359", Q359);
        List<String> Q370 = CountryCodeLists.singleton("LT");
        V0.d_2 callingCodeEntry370 = CountryCodeLists.pair("370", Q370);
        List<String> Q371 = CountryCodeLists.singleton("LV");
        V0.d_2 callingCodeEntry371 = CountryCodeLists.pair("371", Q371);
        List<String> Q372 = CountryCodeLists.singleton("EE");
        V0.d_2 callingCodeEntry372 = CountryCodeLists.pair("372", Q372);
        List<String> Q373 = CountryCodeLists.singleton("MD");
        V0.d_2 callingCodeEntry373 = CountryCodeLists.pair("373", Q373);
        List<String> Q374 = CountryCodeLists.singleton("AM");
        V0.d_2 callingCodeEntry374 = CountryCodeLists.pair("374", Q374);
        List<String> Q375 = CountryCodeLists.singleton("BY");
        V0.d_2 callingCodeEntry375 = CountryCodeLists.pair("375", Q375);
        List<String> Q376 = CountryCodeLists.singleton("AD");
        V0.d_2 callingCodeEntry376 = CountryCodeLists.pair("376", Q376);
        List<String> Q377 = CountryCodeLists.singleton("MC");
        V0.d_2 callingCodeEntry377 = CountryCodeLists.pair("377", Q377);
        List<String> Q378 = CountryCodeLists.singleton("SM");
        V0.d_2 callingCodeEntry378 = CountryCodeLists.pair("378", Q378);
        // Codes 380 to 389 need three digits because "38" is not a key. A gap such as 384 means
        // "384..." gets null from findCallingCode.
        List<String> Q380 = CountryCodeLists.singleton("UA");
        V0.d_2 callingCodeEntry380 = CountryCodeLists.pair("380", Q380);
        List<String> Q381 = CountryCodeLists.singleton("RS");
        V0.d_2 callingCodeEntry381 = CountryCodeLists.pair("381", Q381);
        List<String> Q382 = CountryCodeLists.singleton("ME");
        V0.d_2 callingCodeEntry382 = CountryCodeLists.pair("382", Q382);
        List<String> Q383 = CountryCodeLists.singleton("XK");
        V0.d_2 callingCodeEntry383 = CountryCodeLists.pair("383", Q383);
        List<String> Q385 = CountryCodeLists.singleton("HR");
        V0.d_2 callingCodeEntry385 = CountryCodeLists.pair("385", Q385);
        List<String> Q386 = CountryCodeLists.singleton("SI");
        V0.d_2 callingCodeEntry386 = CountryCodeLists.pair("386", Q386);
        List<String> Q387 = CountryCodeLists.singleton("BA");
        V0.d_2 callingCodeEntry387 = CountryCodeLists.pair("387", Q387);
        List<String> Q389 = CountryCodeLists.singleton("MK");
        V0.d_2 callingCodeEntry389 = CountryCodeLists.pair("389", Q389);
        // Neither "4" nor "42" is a key, while "41" and "43" are. So "420..." matches only at
        // three digits, and "41..." stops at two.
        List<String> Q420 = CountryCodeLists.singleton("CZ");
        V0.d_2 callingCodeEntry420 = CountryCodeLists.pair("420", Q420);
        List<String> Q421 = CountryCodeLists.singleton("SK");
        V0.d_2 callingCodeEntry421 = CountryCodeLists.pair("421", Q421);
        List<String> Q423 = CountryCodeLists.singleton("LI");
        V0.d_2 callingCodeEntry423 = CountryCodeLists.pair("423", Q423);
        // Codes 500 to 509 rely on "5" and "50" being absent; adding "50" as a key would capture
        // every number in this block.
        List<String> Q500 = CountryCodeLists.singleton("FK");
        V0.d_2 callingCodeEntry500 = CountryCodeLists.pair("500", Q500);
        List<String> Q501 = CountryCodeLists.singleton("BZ");
        V0.d_2 callingCodeEntry501 = CountryCodeLists.pair("501", Q501);
        List<String> Q502 = CountryCodeLists.singleton("GT");
        V0.d_2 callingCodeEntry502 = CountryCodeLists.pair("502", Q502);
        List<String> Q503 = CountryCodeLists.singleton("SV");
        V0.d_2 callingCodeEntry503 = CountryCodeLists.pair("503", Q503);
        List<String> Q504 = CountryCodeLists.singleton("HN");
        V0.d_2 callingCodeEntry504 = CountryCodeLists.pair("504", Q504);
        List<String> Q505 = CountryCodeLists.singleton("NI");
        V0.d_2 callingCodeEntry505 = CountryCodeLists.pair("505", Q505);
        List<String> Q506 = CountryCodeLists.singleton("CR");
        V0.d_2 callingCodeEntry506 = CountryCodeLists.pair("506", Q506);
        List<String> Q507 = CountryCodeLists.singleton("PA");
        V0.d_2 callingCodeEntry507 = CountryCodeLists.pair("507", Q507);
        List<String> Q508 = CountryCodeLists.singleton("PM");
        V0.d_2 callingCodeEntry508 = CountryCodeLists.pair("508", Q508);
        List<String> Q509 = CountryCodeLists.singleton("HT");
        V0.d_2 callingCodeEntry509 = CountryCodeLists.pair("509", Q509);
        // GP, BL and MF share "590". A hint naming one of them picks that region, and any other
        // hint falls back.
        List list590 = W0.j_2.L(new String[]{"GP", "BL", "MF"});
        V0.d_2 callingCodeEntry590 = CountryCodeLists.pair("590", list590);
        List<String> Q591 = CountryCodeLists.singleton("BO");
        V0.d_2 callingCodeEntry591 = CountryCodeLists.pair("591", Q591);
        List<String> Q592 = CountryCodeLists.singleton("GY");
        V0.d_2 callingCodeEntry592 = CountryCodeLists.pair("592", Q592);
        List<String> Q593 = CountryCodeLists.singleton("EC");
        V0.d_2 callingCodeEntry593 = CountryCodeLists.pair("593", Q593);
        List<String> Q594 = CountryCodeLists.singleton("GF");
        V0.d_2 callingCodeEntry594 = CountryCodeLists.pair("594", Q594);
        List<String> Q595 = CountryCodeLists.singleton("PY");
        V0.d_2 callingCodeEntry595 = CountryCodeLists.pair("595", Q595);
        List<String> Q596 = CountryCodeLists.singleton("MQ");
        V0.d_2 callingCodeEntry596 = CountryCodeLists.pair("596", Q596);
        List<String> Q597 = CountryCodeLists.singleton("SR");
        V0.d_2 callingCodeEntry597 = CountryCodeLists.pair("597", Q597);
        List<String> Q598 = CountryCodeLists.singleton("UY");
        V0.d_2 callingCodeEntry598 = CountryCodeLists.pair("598", Q598);
        List list599 = W0.j_2.L(new String[]{"CW", "BQ"});
        V0.d_2 callingCodeEntry599 = CountryCodeLists.pair("599", list599);
        // Codes 670 to 692 skip 671 and 684, so numbers starting with either of those match no
        // key.
        List<String> Q670 = CountryCodeLists.singleton("TL");
        V0.d_2 callingCodeEntry670 = CountryCodeLists.pair("670", Q670);
        List<String> Q672 = CountryCodeLists.singleton("NF");
        V0.d_2 callingCodeEntry672 = CountryCodeLists.pair("672", Q672);
        List<String> Q673 = CountryCodeLists.singleton("BN");
        V0.d_2 callingCodeEntry673 = CountryCodeLists.pair("673", Q673);
        List<String> Q674 = CountryCodeLists.singleton("NR");
        V0.d_2 callingCodeEntry674 = CountryCodeLists.pair("674", Q674);
        List<String> Q675 = CountryCodeLists.singleton("PG");
        V0.d_2 callingCodeEntry675 = CountryCodeLists.pair("675", Q675);
        List<String> Q676 = CountryCodeLists.singleton("TO");
        V0.d_2 callingCodeEntry676 = CountryCodeLists.pair("676", Q676);
        List<String> Q677 = CountryCodeLists.singleton("SB");
        V0.d_2 callingCodeEntry677 = CountryCodeLists.pair("677", Q677);
        List<String> Q678 = CountryCodeLists.singleton("VU");
        V0.d_2 callingCodeEntry678 = CountryCodeLists.pair("678", Q678);
        List<String> Q679 = CountryCodeLists.singleton("FJ");
        V0.d_2 callingCodeEntry679 = CountryCodeLists.pair("679", Q679);
        List<String> Q680 = CountryCodeLists.singleton("PW");
        V0.d_2 callingCodeEntry680 = CountryCodeLists.pair("680", Q680);
        List<String> Q681 = CountryCodeLists.singleton("WF");
        V0.d_2 callingCodeEntry681 = CountryCodeLists.pair("681", Q681);
        List<String> Q682 = CountryCodeLists.singleton("CK");
        V0.d_2 callingCodeEntry682 = CountryCodeLists.pair("682", Q682);
        List<String> Q683 = CountryCodeLists.singleton("NU");
        V0.d_2 callingCodeEntry683 = CountryCodeLists.pair("683", Q683);
        List<String> Q685 = CountryCodeLists.singleton("WS");
        V0.d_2 callingCodeEntry685 = CountryCodeLists.pair("685", Q685);
        List<String> Q686 = CountryCodeLists.singleton("KI");
        V0.d_2 callingCodeEntry686 = CountryCodeLists.pair("686", Q686);
        List<String> Q687 = CountryCodeLists.singleton("NC");
        V0.d_2 callingCodeEntry687 = CountryCodeLists.pair("687", Q687);
        List<String> Q688 = CountryCodeLists.singleton("TV");
        V0.d_2 callingCodeEntry688 = CountryCodeLists.pair("688", Q688);
        List<String> Q689 = CountryCodeLists.singleton("PF");
        V0.d_2 callingCodeEntry689 = CountryCodeLists.pair("689", Q689);
        List<String> Q690 = CountryCodeLists.singleton("TK");
        V0.d_2 callingCodeEntry690 = CountryCodeLists.pair("690", Q690);
        List<String> Q691 = CountryCodeLists.singleton("FM");
        V0.d_2 callingCodeEntry691 = CountryCodeLists.pair("691", Q691);
        List<String> Q692 = CountryCodeLists.singleton("MH");
        V0.d_2 callingCodeEntry692 = CountryCodeLists.pair("692", Q692);
        List<String> Q850 = CountryCodeLists.singleton("KP");
        V0.d_2 callingCodeEntry850 = CountryCodeLists.pair("850", Q850);
        // For "8522..." the candidates are "8", "85" and "852", and only the last is a key. A
        // number starting "86" instead stops at two digits, since "86" is a key.
        List<String> Q852 = CountryCodeLists.singleton("HK");
        V0.d_2 callingCodeEntry852 = CountryCodeLists.pair("852", Q852);
        List<String> Q853 = CountryCodeLists.singleton("MO");
        V0.d_2 callingCodeEntry853 = CountryCodeLists.pair("853", Q853);
        List<String> Q855 = CountryCodeLists.singleton("KH");
        V0.d_2 callingCodeEntry855 = CountryCodeLists.pair("855", Q855);
        List<String> Q856 = CountryCodeLists.singleton("LA");
        V0.d_2 callingCodeEntry856 = CountryCodeLists.pair("856", Q856);
        List<String> Q880 = CountryCodeLists.singleton("BD");
        V0.d_2 callingCodeEntry880 = CountryCodeLists.pair("880", Q880);
        List<String> Q886 = CountryCodeLists.singleton("TW");
        V0.d_2 callingCodeEntry886 = CountryCodeLists.pair("886", Q886);
        // From 960 on, the block depends on "96", "97" and "99" not being keys, while "98" is a
        // key with no three-digit code under it.
        List<String> Q960 = CountryCodeLists.singleton("MV");
        V0.d_2 callingCodeEntry960 = CountryCodeLists.pair("960", Q960);
        List<String> Q961 = CountryCodeLists.singleton("LB");
        V0.d_2 callingCodeEntry961 = CountryCodeLists.pair("961", Q961);
        List<String> Q962 = CountryCodeLists.singleton("JO");
        V0.d_2 callingCodeEntry962 = CountryCodeLists.pair("962", Q962);
        List<String> Q963 = CountryCodeLists.singleton("SY");
        V0.d_2 callingCodeEntry963 = CountryCodeLists.pair("963", Q963);
        List<String> Q964 = CountryCodeLists.singleton("IQ");
        V0.d_2 callingCodeEntry964 = CountryCodeLists.pair("964", Q964);
        List<String> Q965 = CountryCodeLists.singleton("KW");
        V0.d_2 callingCodeEntry965 = CountryCodeLists.pair("965", Q965);
        List<String> Q966 = CountryCodeLists.singleton("SA");
        V0.d_2 callingCodeEntry966 = CountryCodeLists.pair("966", Q966);
        List<String> Q967 = CountryCodeLists.singleton("YE");
        V0.d_2 callingCodeEntry967 = CountryCodeLists.pair("967", Q967);
        List<String> Q968 = CountryCodeLists.singleton("OM");
        V0.d_2 callingCodeEntry968 = CountryCodeLists.pair("968", Q968);
        List<String> Q970 = CountryCodeLists.singleton("PS");
        V0.d_2 callingCodeEntry970 = CountryCodeLists.pair("970", Q970);
        List<String> Q971 = CountryCodeLists.singleton("AE");
        V0.d_2 callingCodeEntry971 = CountryCodeLists.pair("971", Q971);
        List<String> Q972 = CountryCodeLists.singleton("IL");
        V0.d_2 callingCodeEntry972 = CountryCodeLists.pair("972", Q972);
        List<String> Q973 = CountryCodeLists.singleton("BH");
        V0.d_2 callingCodeEntry973 = CountryCodeLists.pair("973", Q973);
        List<String> Q974 = CountryCodeLists.singleton("QA");
        V0.d_2 callingCodeEntry974 = CountryCodeLists.pair("974", Q974);
        List<String> Q975 = CountryCodeLists.singleton("BT");
        V0.d_2 callingCodeEntry975 = CountryCodeLists.pair("975", Q975);
        List<String> Q976 = CountryCodeLists.singleton("MN");
        V0.d_2 callingCodeEntry976 = CountryCodeLists.pair("976", Q976);
        List<String> Q977 = CountryCodeLists.singleton("NP");
        V0.d_2 callingCodeEntry977 = CountryCodeLists.pair("977", Q977);
        // After 977 the table jumps to 992. Numbers starting 99 need the third digit, and 990,
        // 991, 997 and 999 are absent, so they get null.
        List<String> Q992 = CountryCodeLists.singleton("TJ");
        V0.d_2 callingCodeEntry992 = CountryCodeLists.pair("992", Q992);
        List<String> Q993 = CountryCodeLists.singleton("TM");
        V0.d_2 callingCodeEntry993 = CountryCodeLists.pair("993", Q993);
        List<String> Q994 = CountryCodeLists.singleton("AZ");
        V0.d_2 callingCodeEntry994 = CountryCodeLists.pair("994", Q994);
        List<String> Q995 = CountryCodeLists.singleton("GE");
        V0.d_2 callingCodeEntry995 = CountryCodeLists.pair("995", Q995);
        List<String> Q996 = CountryCodeLists.singleton("KG");
        V0.d_2 callingCodeEntry996 = CountryCodeLists.pair("996", Q996);
        // The UZ list; its entry is built inline as the last element of callingCodeArr rather than
        // held in a variable.
        List<String> Q998 = CountryCodeLists.singleton("UZ");
        // Assigned in exactly one of the two branches below, then published to callingCodeRegions.
        Map map;
        // Array order becomes the iteration order of callingCodeRegions and, through it, of
        // countries and countriesByRegion. It runs in ascending numeric order of the codes. That
        // order matters only for iteration and for deciding which record wins if a region code
        // repeats.
        V0.d_2[] callingCodeArr = new V0.d_2[]{callingCodeEntry1, callingCodeEntry7, callingCodeEntry20, callingCodeEntry27, callingCodeEntry30, callingCodeEntry31, callingCodeEntry32, callingCodeEntry33, callingCodeEntry34, callingCodeEntry36, callingCodeEntry39, callingCodeEntry40, callingCodeEntry41, callingCodeEntry43, callingCodeEntry44, callingCodeEntry45, callingCodeEntry46, callingCodeEntry47, callingCodeEntry48, callingCodeEntry49, callingCodeEntry51, callingCodeEntry52, callingCodeEntry53, callingCodeEntry54, callingCodeEntry55, callingCodeEntry56, callingCodeEntry57, callingCodeEntry58, callingCodeEntry60, callingCodeEntry61, callingCodeEntry62, callingCodeEntry63, callingCodeEntry64, callingCodeEntry65, callingCodeEntry66, callingCodeEntry81, callingCodeEntry82, callingCodeEntry84, callingCodeEntry86, callingCodeEntry90, callingCodeEntry91, callingCodeEntry92, callingCodeEntry93, callingCodeEntry94, callingCodeEntry95, callingCodeEntry98, callingCodeEntry211, callingCodeEntry212, callingCodeEntry213, callingCodeEntry216, callingCodeEntry218, callingCodeEntry220, callingCodeEntry221, callingCodeEntry222, callingCodeEntry223, callingCodeEntry224, callingCodeEntry225, callingCodeEntry226, callingCodeEntry227, callingCodeEntry228, callingCodeEntry229, callingCodeEntry230, callingCodeEntry231, callingCodeEntry232, callingCodeEntry233, callingCodeEntry234, callingCodeEntry235, callingCodeEntry236, callingCodeEntry237, callingCodeEntry238, callingCodeEntry239, callingCodeEntry240, callingCodeEntry241, callingCodeEntry242, callingCodeEntry243, callingCodeEntry244, callingCodeEntry245, callingCodeEntry246, callingCodeEntry247, callingCodeEntry248, callingCodeEntry249, callingCodeEntry250, callingCodeEntry251, callingCodeEntry252, callingCodeEntry253, callingCodeEntry254, callingCodeEntry255, callingCodeEntry256, callingCodeEntry257, callingCodeEntry258, callingCodeEntry260, callingCodeEntry261, callingCodeEntry262, callingCodeEntry263, callingCodeEntry264, callingCodeEntry265, callingCodeEntry266, callingCodeEntry267, callingCodeEntry268, callingCodeEntry269, callingCodeEntry290, callingCodeEntry291, callingCodeEntry297, callingCodeEntry298, callingCodeEntry299, callingCodeEntry350, callingCodeEntry351, callingCodeEntry352, callingCodeEntry353, callingCodeEntry354, callingCodeEntry355, callingCodeEntry356, callingCodeEntry357, callingCodeEntry358, callingCodeEntry359, callingCodeEntry370, callingCodeEntry371, callingCodeEntry372, callingCodeEntry373, callingCodeEntry374, callingCodeEntry375, callingCodeEntry376, callingCodeEntry377, callingCodeEntry378, callingCodeEntry380, callingCodeEntry381, callingCodeEntry382, callingCodeEntry383, callingCodeEntry385, callingCodeEntry386, callingCodeEntry387, callingCodeEntry389, callingCodeEntry420, callingCodeEntry421, callingCodeEntry423, callingCodeEntry500, callingCodeEntry501, callingCodeEntry502, callingCodeEntry503, callingCodeEntry504, callingCodeEntry505, callingCodeEntry506, callingCodeEntry507, callingCodeEntry508, callingCodeEntry509, callingCodeEntry590, callingCodeEntry591, callingCodeEntry592, callingCodeEntry593, callingCodeEntry594, callingCodeEntry595, callingCodeEntry596, callingCodeEntry597, callingCodeEntry598, callingCodeEntry599, callingCodeEntry670, callingCodeEntry672, callingCodeEntry673, callingCodeEntry674, callingCodeEntry675, callingCodeEntry676, callingCodeEntry677, callingCodeEntry678, callingCodeEntry679, callingCodeEntry680, callingCodeEntry681, callingCodeEntry682, callingCodeEntry683, callingCodeEntry685, callingCodeEntry686, callingCodeEntry687, callingCodeEntry688, callingCodeEntry689, callingCodeEntry690, callingCodeEntry691, callingCodeEntry692, callingCodeEntry850, callingCodeEntry852, callingCodeEntry853, callingCodeEntry855, callingCodeEntry856, callingCodeEntry880, callingCodeEntry886, callingCodeEntry960, callingCodeEntry961, callingCodeEntry962, callingCodeEntry963, callingCodeEntry964, callingCodeEntry965, callingCodeEntry966, callingCodeEntry967, callingCodeEntry968, callingCodeEntry970, callingCodeEntry971, callingCodeEntry972, callingCodeEntry973, callingCodeEntry974, callingCodeEntry975, callingCodeEntry976, callingCodeEntry977, callingCodeEntry992, callingCodeEntry993, callingCodeEntry994, callingCodeEntry995, callingCodeEntry996, CountryCodeLists.pair("998", Q998)};
        if (callingCodeArr.length > 0) {
            // The initial capacity comes from the entry count through W0.u_2.K, and the map is
            // filled with one put per entry in array order.
            map = new LinkedHashMap(W0.u_2.K(callingCodeArr.length));
            for (V0.d_2 callingCodeEntry : callingCodeArr) {
                // Map.put replaces an existing value, so if a calling code were listed twice, only
                // its later region list would survive.
                map.put(callingCodeEntry.a, callingCodeEntry.b);
            }
        } else {
            map = W0.s_2.a;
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
            ArrayList arrayList2 = new ArrayList(W0.k_2.O(regions));
            for (String region : (Iterable<String>) regions) {
                // The constructor takes the region first and the code second, so region "GB" under
                // "44" becomes regionCode "GB" with callingCode "44".
                arrayList2.add(new CountryInfo(region, callingCode));
            }
            W0.o_2.P(arrayList2, arrayList);
        }
        // Assigned after every calling code has been walked; the index below reads it through the
        // field.
        countries = arrayList;
        int capacity = W0.u_2.K(W0.k_2.O(countries));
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
        l1.a_2 intProgression = new l1.c_2(1, Math.min(3, str.length()), 1);
        // Every candidate prefix is built before any lookup is made.
        ArrayList arrayList = new ArrayList(W0.k_2.O(intProgression));
        Iterator it = intProgression.iterator();
        while (((l1.b) it).c) {
            // substring(0, k) keeps the first k characters, so k = 1, 2, 3 give prefixes of
            // growing length.
            String substring = str.substring(0, ((l1.b) it).a());
            h1.g.d("substring(...)", substring);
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
            String obj = o1.i_2.I(str2).toString();
            if (obj != null) {
                Locale locale = Locale.ROOT;
                String upperCase2 = obj.toUpperCase(locale);
                h1.g.d("toUpperCase(...)", upperCase2);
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
            upperCase = (String) W0.i_2.S(list);
        }
        // The chosen region is resolved through countriesByRegion, so the returned record's
        // callingCode is whatever that index holds for the region.
        return (CountryInfo) countriesByRegion.get(upperCase);
    }
}
