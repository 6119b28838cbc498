/*
 * Builds a fixed lookup table that turns negative integer codes into emoji strings. Each instance
 * fills an 840-slot array with string literals in a set order, then copies every slot into a hash
 * map whose key is derived from the slot's position. Callers pass a code to getEmoji, which looks
 * it up in that map and returns the matching string, or null when the code has no entry. The array
 * and the map are built once per instance, in the instance initializer, and kept in public mutable
 * fields. The map depends on the array having been filled first.
 */
package com.lantavel.emoji.fb.key.user.free;

import java.util.HashMap;
import java.util.Map;

/**
 * Each new instance builds its own 840-entry array and its own 840-entry map during construction,
 * so creating many instances repeats all of that work and memory. No instance state changes after
 * construction unless outside code writes to the public fields. Equality, hashing and text form
 * come from Object, so two tables with identical contents still compare as different objects.
 */
public class EmojiTable {

    /**
     * Maps a code to the string stored at array slot (-1001 - code). For example, code -1001 gives
     * slot 0 and code -1840 gives slot 839. The map holds references to the same String objects as
     * the array. Writing a new string into an array slot after construction does not change the
     * map, and a change to the map does not reach the array. The field is public and can be
     * changed by outside code, so lookups are only as reliable as callers leave it.
     */
    public Map<Integer, String> emojiByCode = new HashMap<>();
    /**
     * The size 840 must be exactly one more than the highest index that initEmojis assigns, 839.
     * If an assignment uses an index of 840 or more, construction fails with
     * ArrayIndexOutOfBoundsException. If the array is longer than the highest assigned index, the
     * trailing slots stay null, and initEmojiMap still gives each of them a key that maps to null.
     */
    public String[] emojis = new String[840];

    {
        // The instance initializer runs after the field initializers above, because it comes after
        // them in the source. That order means the array and map already exist when these calls
        // write into them. Without it, the first assignment would throw a NullPointerException.
        initEmojis();
        // Must follow initEmojis. If the two calls were swapped, every one of the 840 keys would
        // be put with a null value, because the array slots would still be empty. getEmoji would
        // then return null for every code, including the valid ones.
        initEmojiMap();
    }

    /**
     * Writes each slot once, in index order from 0 to 839. A slot's position decides its lookup
     * code, so inserting, removing or reordering an entry shifts the code of every later entry.
     * Callers that hold codes would then get different strings. To add an entry without moving
     * existing codes, append it at index 840, enlarge the array, and its code becomes -1841.
     */
    private void initEmojis() {
        // Slot 0 is stored under code -1001. This is the code with the largest value that getEmoji
        // can resolve.
        emojis[0] = "\uD83D\uDE04";
        emojis[1] = "\uD83D\uDE03";
        emojis[2] = "\uD83D\uDE00";
        emojis[3] = "\uD83D\uDE0A";
        emojis[4] = "\u263A";
        emojis[5] = "\uD83D\uDE09";
        emojis[6] = "\uD83D\uDE0D";
        emojis[7] = "\uD83D\uDE18";
        emojis[8] = "\uD83D\uDE1A";
        emojis[9] = "\uD83D\uDE17";
        emojis[10] = "\uD83D\uDE19";
        emojis[11] = "\uD83D\uDE1C";
        emojis[12] = "\uD83D\uDE1D";
        emojis[13] = "\uD83D\uDE1B";
        emojis[14] = "\uD83D\uDE33";
        emojis[15] = "\uD83D\uDE01";
        emojis[16] = "\uD83D\uDE14";
        emojis[17] = "\uD83D\uDE0C";
        emojis[18] = "\uD83D\uDE12";
        emojis[19] = "\uD83D\uDE1E";
        emojis[20] = "\uD83D\uDE23";
        emojis[21] = "\uD83D\uDE22";
        emojis[22] = "\uD83D\uDE02";
        emojis[23] = "\uD83D\uDE2D";
        emojis[24] = "\uD83D\uDE2A";
        emojis[25] = "\uD83D\uDE25";
        emojis[26] = "\uD83D\uDE30";
        emojis[27] = "\uD83D\uDE05";
        // The literals are mostly two chars long, a surrogate pair. Some, like the next entry, are
        // a single char. String.length() therefore differs between entries, so callers that
        // measure or slice these strings must not assume a fixed width.
        emojis[28] = "\uD83D\uDE13";
        emojis[29] = "\uD83D\uDE29";
        emojis[30] = "\uD83D\uDE2B";
        emojis[31] = "\uD83D\uDE28";
        emojis[32] = "\uD83D\uDE31";
        emojis[33] = "\uD83D\uDE20";
        emojis[34] = "\uD83D\uDE21";
        emojis[35] = "\uD83D\uDE24";
        emojis[36] = "\uD83D\uDE16";
        emojis[37] = "\uD83D\uDE06";
        emojis[38] = "\uD83D\uDE0B";
        emojis[39] = "\uD83D\uDE37";
        emojis[40] = "\uD83D\uDE0E";
        emojis[41] = "\uD83D\uDE34";
        emojis[42] = "\uD83D\uDE35";
        emojis[43] = "\uD83D\uDE32";
        emojis[44] = "\uD83D\uDE1F";
        emojis[45] = "\uD83D\uDE26";
        emojis[46] = "\uD83D\uDE27";
        emojis[47] = "\uD83D\uDE08";
        emojis[48] = "\uD83D\uDC7F";
        emojis[49] = "\uD83D\uDE2E";
        emojis[50] = "\uD83D\uDE2C";
        emojis[51] = "\uD83D\uDE11";
        emojis[52] = "\uD83D\uDE15";
        emojis[53] = "\uD83D\uDE2F";
        emojis[54] = "\uD83D\uDE36";
        emojis[55] = "\uD83D\uDE07";
        emojis[56] = "\uD83D\uDE0F";
        // Same literal as slot 51. Codes -1052 and -1058 therefore return equal strings, so a
        // reverse lookup from string to code through this map cannot recover a single code.
        emojis[57] = "\uD83D\uDE11";
        emojis[58] = "\uD83D\uDC72";
        emojis[59] = "\uD83D\uDC73";
        emojis[60] = "\uD83D\uDC6E";
        emojis[61] = "\uD83D\uDC77";
        emojis[62] = "\uD83D\uDC82";
        emojis[63] = "\uD83D\uDC76";
        emojis[64] = "\uD83D\uDC66";
        emojis[65] = "\uD83D\uDC67";
        emojis[66] = "\uD83D\uDC68";
        emojis[67] = "\uD83D\uDC69";
        emojis[68] = "\uD83D\uDC74";
        emojis[69] = "\uD83D\uDC75";
        emojis[70] = "\uD83D\uDC71";
        emojis[71] = "\uD83D\uDC7C";
        emojis[72] = "\uD83D\uDC78";
        emojis[73] = "\uD83D\uDE3A";
        emojis[74] = "\uD83D\uDE38";
        emojis[75] = "\uD83D\uDE3B";
        emojis[76] = "\uD83D\uDE3D";
        emojis[77] = "\uD83D\uDE3C";
        emojis[78] = "\uD83D\uDE40";
        emojis[79] = "\uD83D\uDE3F";
        emojis[80] = "\uD83D\uDE39";
        emojis[81] = "\uD83D\uDE3E";
        emojis[82] = "\uD83D\uDC79";
        emojis[83] = "\uD83D\uDC7A";
        emojis[84] = "\uD83D\uDE48";
        emojis[85] = "\uD83D\uDE49";
        emojis[86] = "\uD83D\uDE4A";
        emojis[87] = "\uD83D\uDC80";
        emojis[88] = "\uD83D\uDC7D";
        emojis[89] = "\uD83D\uDCA9";
        emojis[90] = "\uD83D\uDD25";
        emojis[91] = "\u2728";
        emojis[92] = "\uD83C\uDF1F";
        emojis[93] = "\uD83D\uDCAB";
        emojis[94] = "\uD83D\uDCA5";
        emojis[95] = "\uD83D\uDCA2";
        emojis[96] = "\uD83D\uDCA6";
        emojis[97] = "\uD83D\uDCA7";
        emojis[98] = "\uD83D\uDCA4";
        emojis[99] = "\uD83D\uDCA8";
        // Slot 100 is stored under code -1101. This follows the general rule: code = -1001 -
        // index.
        emojis[100] = "\uD83D\uDC42";
        emojis[101] = "\uD83D\uDC40";
        emojis[102] = "\uD83D\uDC43";
        emojis[103] = "\uD83D\uDC45";
        emojis[104] = "\uD83D\uDC44";
        emojis[105] = "\uD83D\uDC4D";
        emojis[106] = "\uD83D\uDC4E";
        emojis[107] = "\uD83D\uDC4C";
        emojis[108] = "\uD83D\uDC4A";
        emojis[109] = "\u270A";
        emojis[110] = "\u270C";
        emojis[111] = "\uD83D\uDC4B";
        emojis[112] = "\u270B";
        emojis[113] = "\uD83D\uDC50";
        emojis[114] = "\uD83D\uDC46";
        emojis[115] = "\uD83D\uDC47";
        emojis[116] = "\uD83D\uDC49";
        emojis[117] = "\uD83D\uDC48";
        emojis[118] = "\uD83D\uDE4C";
        emojis[119] = "\uD83D\uDE4F";
        // This entry is longer than its neighbours, because the literal carries an extra trailing
        // char after its first one. Code that compares these strings must match the full literal,
        // not just its first char.
        emojis[120] = "\u261D\uFE0F";
        emojis[121] = "\uD83D\uDC4F";
        emojis[122] = "\uD83D\uDCAA";
        emojis[123] = "\uD83D\uDEB6";
        emojis[124] = "\uD83C\uDFC3";
        emojis[125] = "\uD83D\uDC83";
        emojis[126] = "\uD83D\uDC6B";
        emojis[127] = "\uD83D\uDC6A";
        emojis[128] = "\uD83D\uDC6C";
        emojis[129] = "\uD83D\uDC6D";
        emojis[130] = "\uD83D\uDC8F";
        emojis[131] = "\uD83D\uDC91";
        emojis[132] = "\uD83D\uDC6F";
        emojis[133] = "\uD83D\uDE46";
        emojis[134] = "\uD83D\uDE45";
        emojis[135] = "\uD83D\uDC81";
        emojis[136] = "\uD83D\uDE4B";
        emojis[137] = "\uD83D\uDC86";
        emojis[138] = "\uD83D\uDC87";
        emojis[139] = "\uD83D\uDC85";
        emojis[140] = "\uD83D\uDC70";
        emojis[141] = "\uD83D\uDE4E";
        emojis[142] = "\uD83D\uDE4D";
        emojis[143] = "\uD83D\uDE47";
        emojis[144] = "\uD83C\uDFA9";
        emojis[145] = "\uD83D\uDC51";
        emojis[146] = "\uD83D\uDC52";
        emojis[147] = "\uD83D\uDC5F";
        emojis[148] = "\uD83D\uDC5E";
        emojis[149] = "\uD83D\uDC61";
        emojis[150] = "\uD83D\uDC60";
        emojis[151] = "\uD83D\uDC62";
        emojis[152] = "\uD83D\uDC55";
        emojis[153] = "\uD83D\uDC54";
        emojis[154] = "\uD83D\uDC5A";
        emojis[155] = "\uD83D\uDC57";
        emojis[156] = "\uD83C\uDFBD";
        emojis[157] = "\uD83D\uDC56";
        emojis[158] = "\uD83D\uDC58";
        emojis[159] = "\uD83D\uDC59";
        emojis[160] = "\uD83D\uDCBC";
        emojis[161] = "\uD83D\uDC5C";
        emojis[162] = "\uD83D\uDC5D";
        emojis[163] = "\uD83D\uDC5B";
        emojis[164] = "\uD83D\uDC53";
        emojis[165] = "\uD83C\uDF80";
        emojis[166] = "\uD83C\uDF02";
        emojis[167] = "\uD83D\uDC84";
        emojis[168] = "\uD83D\uDC9B";
        emojis[169] = "\uD83D\uDC99";
        emojis[170] = "\uD83D\uDC9C";
        emojis[171] = "\uD83D\uDC9A";
        emojis[172] = "\u2764\uFE0F";
        emojis[173] = "\uD83D\uDC94";
        emojis[174] = "\uD83D\uDC97";
        emojis[175] = "\uD83D\uDC93";
        emojis[176] = "\uD83D\uDC95";
        emojis[177] = "\uD83D\uDC96";
        emojis[178] = "\uD83D\uDC9E";
        emojis[179] = "\uD83D\uDC98";
        emojis[180] = "\uD83D\uDC8C";
        emojis[181] = "\uD83D\uDC8B";
        emojis[182] = "\uD83D\uDC8D";
        emojis[183] = "\uD83D\uDC8E";
        emojis[184] = "\uD83D\uDC64";
        emojis[185] = "\uD83D\uDC65";
        emojis[186] = "\uD83D\uDCAC";
        emojis[187] = "\uD83D\uDC63";
        emojis[188] = "\uD83D\uDCAD";
        emojis[189] = "\uD83D\uDC36";
        emojis[190] = "\uD83D\uDC3A";
        emojis[191] = "\uD83D\uDC31";
        emojis[192] = "\uD83D\uDC2D";
        emojis[193] = "\uD83D\uDC39";
        emojis[194] = "\uD83D\uDC30";
        emojis[195] = "\uD83D\uDC38";
        emojis[196] = "\uD83D\uDC2F";
        emojis[197] = "\uD83D\uDC28";
        emojis[198] = "\uD83D\uDC3B";
        emojis[199] = "\uD83D\uDC37";
        emojis[200] = "\uD83D\uDC3D";
        emojis[201] = "\uD83D\uDC2E";
        emojis[202] = "\uD83D\uDC17";
        emojis[203] = "\uD83D\uDC35";
        emojis[204] = "\uD83D\uDC12";
        emojis[205] = "\uD83D\uDC34";
        emojis[206] = "\uD83D\uDC11";
        emojis[207] = "\uD83D\uDC18";
        emojis[208] = "\uD83D\uDC3C";
        emojis[209] = "\uD83D\uDC27";
        emojis[210] = "\uD83D\uDC26";
        emojis[211] = "\uD83D\uDC24";
        emojis[212] = "\uD83D\uDC25";
        emojis[213] = "\uD83D\uDC23";
        emojis[214] = "\uD83D\uDC14";
        emojis[215] = "\uD83D\uDC0D";
        emojis[216] = "\uD83D\uDC22";
        emojis[217] = "\uD83D\uDC1B";
        emojis[218] = "\uD83D\uDC1D";
        emojis[219] = "\uD83D\uDC1C";
        emojis[220] = "\uD83D\uDC1E";
        emojis[221] = "\uD83D\uDC0C";
        emojis[222] = "\uD83D\uDC19";
        emojis[223] = "\uD83D\uDC1A";
        emojis[224] = "\uD83D\uDC20";
        emojis[225] = "\uD83D\uDC1F";
        emojis[226] = "\uD83D\uDC2C";
        emojis[227] = "\uD83D\uDC33";
        emojis[228] = "\uD83D\uDC0B";
        emojis[229] = "\uD83D\uDC04";
        emojis[230] = "\uD83D\uDC0F";
        emojis[231] = "\uD83D\uDC00";
        emojis[232] = "\uD83D\uDC03";
        emojis[233] = "\uD83D\uDC05";
        emojis[234] = "\uD83D\uDC07";
        emojis[235] = "\uD83D\uDC09";
        emojis[236] = "\uD83D\uDC0E";
        emojis[237] = "\uD83D\uDC10";
        emojis[238] = "\uD83D\uDC13";
        emojis[239] = "\uD83D\uDC15";
        emojis[240] = "\uD83D\uDC16";
        emojis[241] = "\uD83D\uDC01";
        emojis[242] = "\uD83D\uDC02";
        emojis[243] = "\uD83D\uDC32";
        emojis[244] = "\uD83D\uDC21";
        emojis[245] = "\uD83D\uDC0A";
        emojis[246] = "\uD83D\uDC2B";
        emojis[247] = "\uD83D\uDC2A";
        emojis[248] = "\uD83D\uDC06";
        emojis[249] = "\uD83D\uDC08";
        emojis[250] = "\uD83D\uDC29";
        emojis[251] = "\uD83D\uDC3E";
        emojis[252] = "\uD83D\uDC90";
        emojis[253] = "\uD83C\uDF38";
        emojis[254] = "\uD83C\uDF37";
        emojis[255] = "\uD83C\uDF40";
        emojis[256] = "\uD83C\uDF39";
        emojis[257] = "\uD83C\uDF3B";
        emojis[258] = "\uD83C\uDF3A";
        emojis[259] = "\uD83C\uDF41";
        emojis[260] = "\uD83C\uDF43";
        emojis[261] = "\uD83C\uDF42";
        emojis[262] = "\uD83C\uDF3F";
        emojis[263] = "\uD83C\uDF3E";
        emojis[264] = "\uD83C\uDF44";
        emojis[265] = "\uD83C\uDF35";
        emojis[266] = "\uD83C\uDF34";
        emojis[267] = "\uD83C\uDF32";
        emojis[268] = "\uD83C\uDF33";
        emojis[269] = "\uD83C\uDF30";
        emojis[270] = "\uD83C\uDF31";
        emojis[271] = "\uD83C\uDF3C";
        emojis[272] = "\uD83C\uDF10";
        emojis[273] = "\uD83C\uDF1E";
        emojis[274] = "\uD83C\uDF1D";
        emojis[275] = "\uD83C\uDF1A";
        emojis[276] = "\uD83C\uDF11";
        emojis[277] = "\uD83C\uDF12";
        emojis[278] = "\uD83C\uDF13";
        emojis[279] = "\uD83C\uDF14";
        emojis[280] = "\uD83C\uDF15";
        emojis[281] = "\uD83C\uDF16";
        emojis[282] = "\uD83C\uDF17";
        emojis[283] = "\uD83C\uDF18";
        emojis[284] = "\uD83C\uDF1C";
        emojis[285] = "\uD83C\uDF1B";
        emojis[286] = "\uD83C\uDF19";
        emojis[287] = "\uD83C\uDF0D";
        emojis[288] = "\uD83C\uDF0E";
        emojis[289] = "\uD83C\uDF0F";
        emojis[290] = "\uD83C\uDF0B";
        emojis[291] = "\uD83C\uDF0C";
        emojis[292] = "\uD83C\uDF20";
        emojis[293] = "\u2B50";
        emojis[294] = "\u2600\uFE0F";
        emojis[295] = "\u26C5";
        emojis[296] = "\u2601\uFE0F";
        emojis[297] = "\u26A1";
        emojis[298] = "\u2614";
        emojis[299] = "\u2744\uFE0F";
        // Slot 300 is stored under code -1301.
        emojis[300] = "\u26C4";
        emojis[301] = "\uD83C\uDF00";
        emojis[302] = "\uD83C\uDF01";
        emojis[303] = "\uD83C\uDF08";
        emojis[304] = "\uD83C\uDF0A";
        emojis[305] = "\uD83C\uDF8D";
        emojis[306] = "\uD83D\uDC9D";
        emojis[307] = "\uD83C\uDF8E";
        emojis[308] = "\uD83C\uDF92";
        emojis[309] = "\uD83C\uDF93";
        emojis[310] = "\uD83C\uDF8F";
        emojis[311] = "\uD83C\uDF86";
        emojis[312] = "\uD83C\uDF87";
        emojis[313] = "\uD83C\uDF90";
        emojis[314] = "\uD83C\uDF91";
        emojis[315] = "\uD83C\uDF83";
        emojis[316] = "\uD83D\uDC7B";
        emojis[317] = "\uD83C\uDF85";
        emojis[318] = "\uD83C\uDF84";
        emojis[319] = "\uD83C\uDF81";
        emojis[320] = "\uD83C\uDF8B";
        emojis[321] = "\uD83C\uDF89";
        emojis[322] = "\uD83C\uDF8A";
        emojis[323] = "\uD83C\uDF88";
        emojis[324] = "\uD83C\uDF8C";
        emojis[325] = "\uD83D\uDD2E";
        emojis[326] = "\uD83C\uDFA5";
        emojis[327] = "\uD83D\uDCF7";
        emojis[328] = "\uD83D\uDCF9";
        emojis[329] = "\uD83D\uDCFC";
        emojis[330] = "\uD83D\uDCBF";
        emojis[331] = "\uD83D\uDCC0";
        emojis[332] = "\uD83D\uDCBD";
        emojis[333] = "\uD83D\uDCBE";
        emojis[334] = "\uD83D\uDCBB";
        emojis[335] = "\uD83D\uDCF1";
        emojis[336] = "\u260E";
        emojis[337] = "\uD83D\uDCDE";
        emojis[338] = "\uD83D\uDCDF";
        emojis[339] = "\uD83D\uDCE0";
        emojis[340] = "\uD83D\uDCE1";
        emojis[341] = "\uD83D\uDCFA";
        emojis[342] = "\uD83D\uDCFB";
        emojis[343] = "\uD83D\uDD0A";
        emojis[344] = "\uD83D\uDD09";
        emojis[345] = "\uD83D\uDD08";
        emojis[346] = "\uD83D\uDD07";
        emojis[347] = "\uD83D\uDD14";
        emojis[348] = "\uD83D\uDD15";
        emojis[349] = "\uD83D\uDCE2";
        emojis[350] = "\uD83D\uDCE3";
        emojis[351] = "\u23F3";
        emojis[352] = "\u231B";
        emojis[353] = "\u23F0";
        emojis[354] = "\u231A";
        emojis[355] = "\uD83D\uDD13";
        emojis[356] = "\uD83D\uDD12";
        emojis[357] = "\uD83D\uDD0F";
        emojis[358] = "\uD83D\uDD10";
        emojis[359] = "\uD83D\uDD11";
        emojis[360] = "\uD83D\uDD0E";
        emojis[361] = "\uD83D\uDCA1";
        emojis[362] = "\uD83D\uDD26";
        emojis[363] = "\uD83D\uDD06";
        emojis[364] = "\uD83D\uDD05";
        emojis[365] = "\uD83D\uDD0C";
        emojis[366] = "\uD83D\uDD0B";
        emojis[367] = "\uD83D\uDD0D";
        emojis[368] = "\uD83D\uDEC1";
        emojis[369] = "\uD83D\uDEC0";
        emojis[370] = "\uD83D\uDEBF";
        emojis[371] = "\uD83D\uDEBD";
        emojis[372] = "\uD83D\uDD27";
        emojis[373] = "\uD83D\uDD29";
        emojis[374] = "\uD83D\uDD28";
        emojis[375] = "\uD83D\uDEAA";
        emojis[376] = "\uD83D\uDEAC";
        emojis[377] = "\uD83D\uDCA3";
        emojis[378] = "\uD83D\uDD2B";
        emojis[379] = "\uD83D\uDD2A";
        emojis[380] = "\uD83D\uDC8A";
        emojis[381] = "\uD83D\uDC89";
        emojis[382] = "\uD83D\uDCB0";
        emojis[383] = "\uD83D\uDCB4";
        emojis[384] = "\uD83D\uDCB5";
        emojis[385] = "\uD83D\uDCB7";
        emojis[386] = "\uD83D\uDCB6";
        emojis[387] = "\uD83D\uDCB3";
        emojis[388] = "\uD83D\uDCB8";
        emojis[389] = "\uD83D\uDCF2";
        emojis[390] = "\uD83D\uDCE7";
        emojis[391] = "\uD83D\uDCE5";
        emojis[392] = "\uD83D\uDCE4";
        emojis[393] = "\u2709";
        emojis[394] = "\uD83D\uDCE9";
        emojis[395] = "\uD83D\uDCE8";
        emojis[396] = "\uD83D\uDCEF";
        emojis[397] = "\uD83D\uDCEB";
        emojis[398] = "\uD83D\uDCEA";
        emojis[399] = "\uD83D\uDCEC";
        emojis[400] = "\uD83D\uDCED";
        emojis[401] = "\uD83D\uDCEE";
        emojis[402] = "\uD83D\uDCE6";
        emojis[403] = "\uD83D\uDCDD";
        emojis[404] = "\uD83D\uDCC4";
        emojis[405] = "\uD83D\uDCC3";
        emojis[406] = "\uD83D\uDCD1";
        emojis[407] = "\uD83D\uDCCA";
        emojis[408] = "\uD83D\uDCC8";
        emojis[409] = "\uD83D\uDCC9";
        emojis[410] = "\uD83D\uDCDC";
        emojis[411] = "\uD83D\uDCCB";
        emojis[412] = "\uD83D\uDCC5";
        emojis[413] = "\uD83D\uDCC6";
        emojis[414] = "\uD83D\uDCC7";
        emojis[415] = "\uD83D\uDCC1";
        emojis[416] = "\uD83D\uDCC2";
        emojis[417] = "\u2702";
        emojis[418] = "\uD83D\uDCCC";
        emojis[419] = "\uD83D\uDCCE";
        emojis[420] = "\u2712\uFE0F";
        emojis[421] = "\u270F\uFE0F";
        emojis[422] = "\uD83D\uDCCF";
        emojis[423] = "\uD83D\uDCD0";
        emojis[424] = "\uD83D\uDCD5";
        emojis[425] = "\uD83D\uDCD7";
        emojis[426] = "\uD83D\uDCD8";
        emojis[427] = "\uD83D\uDCD9";
        emojis[428] = "\uD83D\uDCD3";
        emojis[429] = "\uD83D\uDCD4";
        emojis[430] = "\uD83D\uDCD2";
        emojis[431] = "\uD83D\uDCDA";
        emojis[432] = "\uD83D\uDCD6";
        emojis[433] = "\uD83D\uDD16";
        emojis[434] = "\uD83D\uDCDB";
        emojis[435] = "\uD83D\uDD2C";
        emojis[436] = "\uD83D\uDD2D";
        emojis[437] = "\uD83D\uDCF0";
        emojis[438] = "\uD83C\uDFA8";
        emojis[439] = "\uD83C\uDFAC";
        emojis[440] = "\uD83C\uDFA4";
        emojis[441] = "\uD83C\uDFA7";
        emojis[442] = "\uD83C\uDFBC";
        emojis[443] = "\uD83C\uDFB5";
        emojis[444] = "\uD83C\uDFB6";
        emojis[445] = "\uD83C\uDFB9";
        emojis[446] = "\uD83C\uDFBB";
        emojis[447] = "\uD83C\uDFBA";
        emojis[448] = "\uD83C\uDFB7";
        emojis[449] = "\uD83C\uDFB8";
        emojis[450] = "\uD83D\uDC7E";
        emojis[451] = "\uD83C\uDFAE";
        // Stored under code -1453. The array and map keep whatever literal is written here
        // unchanged; getEmoji does no checking or conversion of the text.
        emojis[452] = "\uFFFD?";
        emojis[453] = "\uD83C\uDFB4";
        emojis[454] = "\uD83C\uDC04";
        emojis[455] = "\uD83C\uDFB2";
        emojis[456] = "\uD83C\uDFAF";
        emojis[457] = "\uD83C\uDFC8";
        emojis[458] = "\uD83C\uDFC0";
        emojis[459] = "\u26BD";
        emojis[460] = "\u26BE";
        emojis[461] = "\uD83C\uDFBE";
        emojis[462] = "\uD83C\uDFB1";
        emojis[463] = "\uD83C\uDFC9";
        emojis[464] = "\uD83C\uDFB3";
        emojis[465] = "\u26F3";
        emojis[466] = "\uD83D\uDEB5";
        emojis[467] = "\uD83D\uDEB4";
        emojis[468] = "\uD83C\uDFC1";
        emojis[469] = "\uD83C\uDFC7";
        emojis[470] = "\uD83C\uDFC6";
        emojis[471] = "\uD83C\uDFBF";
        emojis[472] = "\uD83C\uDFC2";
        emojis[473] = "\uD83C\uDFCA";
        emojis[474] = "\uD83C\uDFC4";
        emojis[475] = "\uD83C\uDFA3";
        emojis[476] = "\u2615";
        emojis[477] = "\uD83C\uDF75";
        emojis[478] = "\uD83C\uDF76";
        emojis[479] = "\uD83C\uDF7C";
        emojis[480] = "\uD83C\uDF7A";
        emojis[481] = "\uD83C\uDF7B";
        emojis[482] = "\uD83C\uDF78";
        emojis[483] = "\uD83C\uDF79";
        emojis[484] = "\uD83C\uDF77";
        emojis[485] = "\uD83C\uDF74";
        emojis[486] = "\uD83C\uDF55";
        emojis[487] = "\uD83C\uDF54";
        emojis[488] = "\uD83C\uDF5F";
        emojis[489] = "\uD83C\uDF57";
        emojis[490] = "\uD83C\uDF56";
        emojis[491] = "\uD83C\uDF5D";
        emojis[492] = "\uD83C\uDF71";
        emojis[493] = "\uD83C\uDF63";
        emojis[494] = "\uD83C\uDF65";
        emojis[495] = "\uD83C\uDF59";
        emojis[496] = "\uD83C\uDF58";
        emojis[497] = "\uD83C\uDF5A";
        emojis[498] = "\uD83C\uDF5C";
        emojis[499] = "\uD83C\uDF72";
        // Slot 500 is stored under code -1501.
        emojis[500] = "\uD83C\uDF62";
        emojis[501] = "\uD83C\uDF61";
        emojis[502] = "\uD83C\uDF73";
        emojis[503] = "\uD83C\uDF5E";
        emojis[504] = "\uD83C\uDF69";
        emojis[505] = "\uD83C\uDF6E";
        emojis[506] = "\uD83C\uDF66";
        emojis[507] = "\uD83C\uDF68";
        emojis[508] = "\uD83C\uDF67";
        emojis[509] = "\uD83C\uDF82";
        emojis[510] = "\uD83C\uDF70";
        emojis[511] = "\uD83C\uDF6A";
        emojis[512] = "\uD83C\uDF6B";
        emojis[513] = "\uD83C\uDF6C";
        emojis[514] = "\uD83C\uDF6D";
        emojis[515] = "\uD83C\uDF6F";
        emojis[516] = "\uD83C\uDF4E";
        emojis[517] = "\uD83C\uDF4F";
        emojis[518] = "\uD83C\uDF4A";
        emojis[519] = "\uD83C\uDF4B";
        emojis[520] = "\uD83C\uDF52";
        emojis[521] = "\uD83C\uDF47";
        emojis[522] = "\uD83C\uDF49";
        emojis[523] = "\uD83C\uDF53";
        emojis[524] = "\uD83C\uDF51";
        emojis[525] = "\uD83C\uDF48";
        emojis[526] = "\uD83C\uDF4C";
        emojis[527] = "\uD83C\uDF50";
        emojis[528] = "\uD83C\uDF4D";
        emojis[529] = "\uD83C\uDF60";
        emojis[530] = "\uD83C\uDF46";
        emojis[531] = "\uD83C\uDF45";
        emojis[532] = "\uFFFD?\uFFFD";
        emojis[533] = "\uFFFD?\uFFFD";
        emojis[534] = "\uD83C\uDF3D";
        emojis[535] = "\uFFFD?\uFFFD";
        emojis[536] = "\uFFFD?\uFFFD";
        emojis[537] = "\uFFFD?\uFFFD";
        emojis[538] = "\uFFFD?\uFFFD";
        emojis[539] = "\uFFFD?\uFFFD";
        emojis[540] = "\uFFFD?\uFFFD";
        emojis[541] = "\uFFFD?\uFFFD";
        emojis[542] = "\uFFFD?\uFFFD";
        emojis[543] = "\uFFFD?\uFFFD";
        emojis[544] = "\uFFFD?\uFFFD";
        emojis[545] = "\uD83D\uDC92";
        emojis[546] = "\u26EA";
        emojis[547] = "\uFFFD?\uFFFD";
        emojis[548] = "\uFFFD?\uFFFD";
        emojis[549] = "\uD83C\uDF07";
        emojis[550] = "\uD83C\uDF06";
        emojis[551] = "\uFFFD?\uFFFD";
        emojis[552] = "\uE50A";
        emojis[553] = "\uFFFD?\uFFFD";
        emojis[554] = "\u26FA";
        emojis[555] = "\uFFFD?\uFFFD";
        emojis[556] = "\uD83D\uDDFC";
        emojis[557] = "\uD83D\uDDFE";
        emojis[558] = "\uD83D\uDDFB";
        emojis[559] = "\uD83C\uDF04";
        emojis[560] = "\uD83C\uDF05";
        emojis[561] = "\uD83C\uDF03";
        emojis[562] = "\uD83D\uDDFD";
        emojis[563] = "\uD83C\uDF09";
        emojis[564] = "\uD83C\uDFA0";
        emojis[565] = "\uD83C\uDFA1";
        emojis[566] = "\u26F2";
        emojis[567] = "\uD83C\uDFA2";
        emojis[568] = "\uD83D\uDEA2";
        emojis[569] = "\u26F5";
        emojis[570] = "\uD83D\uDEA4";
        emojis[571] = "\uD83D\uDEA3";
        emojis[572] = "\u2693";
        emojis[573] = "\uD83D\uDE80";
        emojis[574] = "\u2708";
        emojis[575] = "\uD83D\uDCBA";
        emojis[576] = "\uFFFD?";
        emojis[577] = "\uD83D\uDE82";
        emojis[578] = "\uD83D\uDE8A";
        emojis[579] = "\uD83D\uDE89";
        emojis[580] = "\uD83D\uDE9E";
        emojis[581] = "\uD83D\uDE86";
        emojis[582] = "\uD83D\uDE84";
        emojis[583] = "\uD83D\uDE85";
        emojis[584] = "\uD83D\uDE88";
        emojis[585] = "\uD83D\uDE87";
        emojis[586] = "\uFFFD?";
        emojis[587] = "\uD83D\uDE8B";
        emojis[588] = "\uD83D\uDE83";
        emojis[589] = "\uD83D\uDE8E";
        emojis[590] = "\uD83D\uDE8C";
        emojis[591] = "\uFFFD?";
        emojis[592] = "\uD83D\uDE99";
        emojis[593] = "\uD83D\uDE98";
        emojis[594] = "\uD83D\uDE97";
        emojis[595] = "\uD83D\uDE95";
        emojis[596] = "\uD83D\uDE96";
        emojis[597] = "\uD83D\uDE9B";
        emojis[598] = "\uD83D\uDE9A";
        emojis[599] = "\uD83D\uDEA8";
        emojis[600] = "\uD83D\uDE93";
        emojis[601] = "\uD83D\uDE94";
        emojis[602] = "\uD83D\uDE92";
        emojis[603] = "\uD83D\uDE91";
        emojis[604] = "\uFFFD?";
        emojis[605] = "\uD83D\uDEB2";
        emojis[606] = "\uD83D\uDEA1";
        emojis[607] = "\uD83D\uDE9F";
        emojis[608] = "\uD83D\uDEA0";
        emojis[609] = "\uD83D\uDE9C";
        emojis[610] = "\uD83D\uDC88";
        emojis[611] = "\uFFFD?";
        emojis[612] = "\uD83C\uDFAB";
        emojis[613] = "\uD83D\uDEA6";
        emojis[614] = "\uD83D\uDEA5";
        emojis[615] = "\u26A0";
        emojis[616] = "\uD83D\uDEA7";
        emojis[617] = "\uD83D\uDD30";
        emojis[618] = "\u26FD";
        emojis[619] = "\uFFFD?\uFFFD";
        emojis[620] = "\uD83C\uDFB0";
        emojis[621] = "\u2668";
        emojis[622] = "\uD83D\uDDFF";
        emojis[623] = "\uD83C\uDFAA";
        emojis[624] = "\uD83C\uDFAD";
        emojis[625] = "\uFFFD?";
        emojis[626] = "\uD83D\uDEA9";
        // Each of the next ten entries is four chars long, made of two surrogate pairs. Splitting
        // one by char index can leave half a pair.
        emojis[627] = "\uD83C\uDDEF\uD83C\uDDF5";
        emojis[628] = "\uD83C\uDDF0\uD83C\uDDF7";
        emojis[629] = "\uD83C\uDDE9\uD83C\uDDEA";
        emojis[630] = "\uD83C\uDDE8\uD83C\uDDF3";
        emojis[631] = "\uD83C\uDDFA\uD83C\uDDF8";
        emojis[632] = "\uD83C\uDDEB\uD83C\uDDF7";
        emojis[633] = "\uD83C\uDDEA\uD83C\uDDF8";
        emojis[634] = "\uD83C\uDDEE\uD83C\uDDF9";
        emojis[635] = "\uD83C\uDDF7\uD83C\uDDFA";
        emojis[636] = "\uD83C\uDDEC\uD83C\uDDE7";
        // The entries from here to slot 646 begin with a plain ASCII digit. So a returned string
        // is not guaranteed to be free of ASCII characters.
        emojis[637] = "1\u20E3";
        emojis[638] = "2\u20E3";
        emojis[639] = "3\u20E3";
        emojis[640] = "4\u20E3";
        emojis[641] = "5\u20E3";
        emojis[642] = "6\u20E3";
        emojis[643] = "7\u20E3";
        emojis[644] = "8\u20E3";
        emojis[645] = "9\u20E3";
        emojis[646] = "0\u20E3";
        emojis[647] = "\uD83D\uDD1F";
        emojis[648] = "\uD83D\uDD22";
        // Like the digit entries above, this one begins with an ASCII character, here '#'.
        emojis[649] = "#\u20E3";
        emojis[650] = "\uD83D\uDD23";
        emojis[651] = "\u2B06";
        emojis[652] = "\u2B07";
        emojis[653] = "\u2B05";
        emojis[654] = "\u27A1";
        emojis[655] = "\uD83D\uDD20";
        emojis[656] = "\uD83D\uDD21";
        emojis[657] = "\uD83D\uDD24";
        emojis[658] = "\u2197";
        emojis[659] = "\u2196";
        emojis[660] = "\u2198";
        emojis[661] = "\u2199";
        emojis[662] = "\u2194";
        emojis[663] = "\u2195";
        emojis[664] = "\uD83D\uDD04";
        emojis[665] = "\u25C0";
        emojis[666] = "\u25B6";
        emojis[667] = "\uD83D\uDD3C";
        emojis[668] = "\uD83D\uDD3D";
        emojis[669] = "\u21A9";
        emojis[670] = "\u21AA";
        // Same literal as slot 664. Codes -1665 and -1672 return equal strings.
        emojis[671] = "\uD83D\uDD04";
        emojis[672] = "\uFFFD?\uFFFD";
        emojis[673] = "\uFFFD?\uFFFD";
        emojis[674] = "\uFFFD?\uFFFD";
        emojis[675] = "\uFFFD?\uFFFD";
        emojis[676] = "\u2935";
        emojis[677] = "\u2934";
        emojis[678] = "\uD83C\uDD97";
        emojis[679] = "\uD83D\uDD00";
        emojis[680] = "\uFFFD?";
        emojis[681] = "\uD83D\uDD02";
        emojis[682] = "\uD83C\uDD95";
        emojis[683] = "\uD83C\uDD99";
        emojis[684] = "\uD83C\uDD92";
        emojis[685] = "\uD83C\uDD93";
        emojis[686] = "\uD83C\uDD96";
        emojis[687] = "\uD83D\uDCF6";
        emojis[688] = "\uD83C\uDFA6";
        emojis[689] = "\uFFFD?";
        emojis[690] = "\uD83C\uDE2F";
        emojis[691] = "\uD83C\uDE33";
        emojis[692] = "\uD83C\uDE35";
        emojis[693] = "\uD83C\uDE34";
        emojis[694] = "\uD83C\uDE32";
        emojis[695] = "\uFFFD?";
        emojis[696] = "\uD83C\uDE39";
        emojis[697] = "\uD83C\uDE3A";
        emojis[698] = "\uD83C\uDE36";
        emojis[699] = "\uD83C\uDE1A";
        // Slot 700 is stored under code -1701.
        emojis[700] = "\uD83D\uDEBB";
        emojis[701] = "\uD83D\uDEB9";
        emojis[702] = "\uD83D\uDEBA";
        emojis[703] = "\uD83D\uDEBC";
        emojis[704] = "\uD83D\uDEBE";
        emojis[705] = "\uD83D\uDEB0";
        emojis[706] = "\uD83D\uDEAE";
        emojis[707] = "\uD83C\uDD7F";
        emojis[708] = "\u267F";
        emojis[709] = "\uD83D\uDEAD";
        emojis[710] = "\uD83C\uDE37";
        emojis[711] = "\uD83C\uDE38";
        emojis[712] = "\uD83C\uDE02";
        emojis[713] = "\u24C2";
        emojis[714] = "\uD83D\uDEC2";
        emojis[715] = "\uD83D\uDEC4";
        emojis[716] = "\uD83D\uDEC5";
        emojis[717] = "\uD83D\uDEC3";
        emojis[718] = "\uD83C\uDE51";
        emojis[719] = "\u3299";
        emojis[720] = "\u3297";
        emojis[721] = "\uD83C\uDD91";
        emojis[722] = "\uD83C\uDD98";
        emojis[723] = "\uD83C\uDD94";
        emojis[724] = "\uD83D\uDEAB";
        emojis[725] = "\uD83D\uDD1E";
        emojis[726] = "\uD83D\uDCF5";
        emojis[727] = "\uD83D\uDEAF";
        emojis[728] = "\uD83D\uDEB1";
        emojis[729] = "\uD83D\uDEB3";
        emojis[730] = "\uD83D\uDEB7";
        emojis[731] = "\uD83D\uDEB8";
        emojis[732] = "\u26D4";
        emojis[733] = "\u2733";
        emojis[734] = "\uFFFD?\uFFFD";
        emojis[735] = "\uFFFD?\uFFFD";
        emojis[736] = "\u2705";
        emojis[737] = "\u2734";
        emojis[738] = "\uD83D\uDC9F";
        emojis[739] = "\uD83C\uDD9A";
        emojis[740] = "\uD83D\uDCF3";
        emojis[741] = "\uD83D\uDCF4";
        emojis[742] = "\uD83C\uDD70";
        emojis[743] = "\uD83C\uDD71";
        emojis[744] = "\uD83C\uDD8E";
        emojis[745] = "\uD83C\uDD7E";
        emojis[746] = "\uD83D\uDCA0";
        emojis[747] = "\u27BF";
        emojis[748] = "\u267B";
        emojis[749] = "\u2648";
        emojis[750] = "\u2649";
        emojis[751] = "\u264A";
        emojis[752] = "\u264B";
        emojis[753] = "\u264C";
        emojis[754] = "\uFFFD?";
        emojis[755] = "\u264E";
        emojis[756] = "\uFFFD?";
        emojis[757] = "\uFFFD?";
        emojis[758] = "\u2651";
        emojis[759] = "\u2652";
        emojis[760] = "\u2653";
        emojis[761] = "\u26CE";
        emojis[762] = "\uD83D\uDD2F";
        emojis[763] = "\uFFFD?\uFFFD";
        emojis[764] = "\uD83D\uDCB9";
        emojis[765] = "\uD83D\uDCB2";
        emojis[766] = "\uD83D\uDCB1";
        // Entries are not all from one block of characters, so range checks on the chars cannot
        // stand in for a lookup through getEmoji.
        emojis[767] = "\u00A9";
        emojis[768] = "\u00AE";
        emojis[769] = "\u2122";
        emojis[770] = "\u303D";
        emojis[771] = "\u3030";
        emojis[772] = "\uFFFD?";
        emojis[773] = "\uD83D\uDD1A";
        emojis[774] = "\uD83D\uDD19";
        emojis[775] = "\uD83D\uDD1B";
        emojis[776] = "\uD83D\uDD1C";
        emojis[777] = "\uFFFD?\uFFFD";
        emojis[778] = "\u2B55";
        emojis[779] = "\uFFFD?\uFFFD";
        emojis[780] = "\uFFFD?\uFFFD";
        emojis[781] = "\uFFFD?\uFFFD";
        emojis[782] = "\uFFFD?\uFFFD";
        emojis[783] = "\uD83D\uDD03";
        emojis[784] = "\uD83D\uDD5B";
        emojis[785] = "\uD83D\uDD67";
        emojis[786] = "\uFFFD?";
        emojis[787] = "\uD83D\uDD5C";
        emojis[788] = "\uD83D\uDD51";
        emojis[789] = "\uFFFD?";
        emojis[790] = "\uD83D\uDD52";
        emojis[791] = "\uD83D\uDD5E";
        emojis[792] = "\uD83D\uDD53";
        emojis[793] = "\uD83D\uDD5F";
        emojis[794] = "\uD83D\uDD54";
        emojis[795] = "\uD83D\uDD60";
        emojis[796] = "\uD83D\uDD55";
        emojis[797] = "\uD83D\uDD56";
        emojis[798] = "\uD83D\uDD57";
        emojis[799] = "\uD83D\uDD58";
        // Slot 800 is stored under code -1801.
        emojis[800] = "\uD83D\uDD59";
        emojis[801] = "\uD83D\uDD5A";
        emojis[802] = "\uD83D\uDD61";
        emojis[803] = "\uD83D\uDD62";
        emojis[804] = "\uD83D\uDD63";
        emojis[805] = "\uD83D\uDD64";
        emojis[806] = "\uD83D\uDD65";
        emojis[807] = "\uD83D\uDD66";
        emojis[808] = "\u2716";
        emojis[809] = "\u2795";
        emojis[810] = "\u2796";
        emojis[811] = "\u2797";
        emojis[812] = "\u2660";
        emojis[813] = "\u2665";
        emojis[814] = "\u2663";
        emojis[815] = "\u2666";
        emojis[816] = "\uD83D\uDCAE";
        emojis[817] = "\uD83D\uDCAF";
        emojis[818] = "\u2714";
        emojis[819] = "\u2611";
        emojis[820] = "\uD83D\uDD18";
        emojis[821] = "\uD83D\uDD17";
        emojis[822] = "\u27B0";
        emojis[823] = "\uD83D\uDD31";
        emojis[824] = "\uD83D\uDD32";
        emojis[825] = "\uD83D\uDD33";
        emojis[826] = "\u25FC";
        emojis[827] = "\u25FB";
        emojis[828] = "\u25FE";
        emojis[829] = "\u25FD";
        emojis[830] = "\u25AA";
        emojis[831] = "\u25AB";
        emojis[832] = "\uD83D\uDD3A";
        emojis[833] = "\u2B1C";
        emojis[834] = "\u2B1B";
        emojis[835] = "\u26AB";
        emojis[836] = "\u26AA";
        emojis[837] = "\uD83D\uDD34";
        emojis[838] = "\uD83D\uDD35";
        // Last slot, stored under code -1840. This is the smallest code getEmoji can resolve. Any
        // code below it, or any code above -1001, returns null.
        emojis[839] = "\uD83D\uDD3B";
    }

    // Keys count down from -1001, one per emoji in array order.
    private void initEmojiMap() {
        // Starting the counter here and lowering it once per slot gives slot i the code -1001 - i.
        // For example, the third element, i = 2, goes under -1003. Over 840 slots the counter only
        // reaches -1841 after the last put, so int overflow cannot occur.
        int index = -1001;
        // The enhanced for loop walks the array from index 0 upward, and that order is what ties
        // each slot to its code. Null slots would still be visited and stored as null values.
        for (String emoji : emojis) {
            // The key is autoboxed to Integer. Keys never repeat, because the counter changes on
            // every pass. So put never overwrites an earlier entry, and the map ends with exactly
            // as many entries as the array has slots.
            emojiByCode.put(index, emoji);
            index--;
        }
    }

    /**
     * Defers to Object, so equality is identity. Two tables built with the same contents are not
     * equal, and using them as keys in a hash collection keeps them apart.
     */
    @Override
    public boolean equals(Object o) {
        // Compares references only; the array and map contents are never examined.
        return super.equals(o);
    }

    /**
     * Kept consistent with equals: both use object identity. So equal objects, which are only the
     * same instance, always share a hash code.
     */
    @Override
    public int hashCode() {
        // The value comes from Object, not from the table's contents. It does not change if the
        // public fields are modified.
        return super.hashCode();
    }

    /**
     * Returns Object's default form, class name plus hash code, and never lists any emoji.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Resolves a code in O(1) average time through the map. It returns null for any code outside
     * -1840 to -1001, including zero and every positive value. For example, getEmoji(-1006)
     * returns the literal stored at slot 5, and getEmoji(5) returns null.
     */
    public String getEmoji(int key) {
        // The int argument is autoboxed to Integer before the lookup. A missing key and a key
        // stored with a null value both come back as null, so callers that need to tell them apart
        // must check emojiByCode.containsKey themselves.
        return emojiByCode.get(key);
    }
}
