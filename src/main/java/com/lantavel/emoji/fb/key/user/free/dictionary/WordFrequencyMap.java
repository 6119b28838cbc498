/*
 * Holds word frequencies in a Patricia trie, so all words sharing a prefix can be fetched as one
 * view sorted by key.
 */
package com.lantavel.emoji.fb.key.user.free.dictionary;

import org.apache.commons.collections4.Trie;
import org.apache.commons.collections4.trie.PatriciaTrie;

import android.database.Cursor;

import java.util.SortedMap;

public class WordFrequencyMap {

    public Trie<String, Integer> frequencies = new PatriciaTrie<Integer>();

    public WordFrequencyMap() {
        super();
    }

    /**
     * Returns null for an empty word; otherwise it returns a key-ordered view of the entries that
     * start with currentWord, including currentWord itself if it is stored.
     */
    public SortedMap<String, Integer> getSorted(String currentWord) {
        SortedMap<String, Integer> filteredAndSorted = null;
        if (currentWord.equals(null) || currentWord.equals(""))
            filteredAndSorted = null;
        else
            filteredAndSorted = frequencies.prefixMap(currentWord);
        return filteredAndSorted;
    }

    public void loadFromCursor(Cursor cursor) {
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    putFrequency(cursor.getString(0), cursor.getInt(1));
                } while (cursor.moveToNext());
            }
        }
    }

    public void putFrequency(String word, int frequency) {
        frequencies.put(word, frequency);
    }

    /**
     * The word must already be present: get returns null for a missing word, and unboxing that
     * throws NullPointerException, so WordDictionary checks contains first.
     */
    public void incrementFrequency(String word) {
        frequencies.put(word, frequencies.get(word) + 1);
    }

    public boolean contains(String word) {
        return frequencies.containsKey(word);
    }

}
