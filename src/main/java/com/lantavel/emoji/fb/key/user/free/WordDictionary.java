/*
 * Keeps word frequencies for suggestions in an in-memory prefix map backed by a SQLite table. On
 * the first run the constructor creates the table, overwrites the database file with a bundled
 * copy, loads it and merges the system user dictionary; on later runs it only loads the table.
 * getSuggestions reads the map alone, while addWord updates the map and the table together so they
 * stay in step.
 */
package com.lantavel.emoji.fb.key.user.free;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lantavel.emoji.fb.key.user.free.dictionary.DictionaryDbHelper;
import com.lantavel.emoji.fb.key.user.free.dictionary.UserDictionaryReader;
import com.lantavel.emoji.fb.key.user.free.dictionary.WordFrequencyMap;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WordDictionary {
    private final Context context;
    WordFrequencyMap frequencies;
    SQLiteDatabase database;
    UserDictionaryReader userDictionary;
    private Cursor cursor;
    DictionaryDbHelper dbHelper;
    /**
     * Starting frequency for a word the user adds for the first time.
     */
    private final int newWordFrequency = 150;
    int index = 0;

    public WordDictionary(Context context) {
        super();
        this.context = context;
        dbHelper = new DictionaryDbHelper(context);
        database = dbHelper.getWritableDatabase();
        frequencies = new WordFrequencyMap();
        userDictionary = new UserDictionaryReader();

        if (dbHelper.tableExists(database) == true)
            loadFromDatabase();
        else
            initializeDictionary();
    }

    private void loadFromDatabase() {
        cursor = dbHelper.queryWords(database);
        frequencies.loadFromCursor(cursor);
        cursor.close();
    }

    private void initializeDictionary() {
        dbHelper.createTableIfMissing(database);
        dbHelper.copyBundledDatabase(database, this.context);
        // copyBundledDatabase closes the handle it is given, so a new writable handle has to be
        // opened before loading.
        database = dbHelper.getWritableDatabase();
        loadFromDatabase();
        // Runs after loading, so user-dictionary frequencies replace the bundled ones for the same
        // word.
        frequencies = userDictionary.importUserDictionary(context, frequencies,
                dbHelper, database);
    }

    /**
     * Returns the words that start with currentWord, without currentWord itself, from most to
     * least frequent; the sort is stable, so ties keep the TreeMap's alphabetical order. For
     * prefix "th" with the 50, that 80 and than 80 the result is than, that, the.
     */
    public Map<String, Integer> getSuggestions(String currentWord) {
        Map<String, Integer> answers = new TreeMap<String, Integer>(frequencies.getSorted(currentWord));
        answers.remove(currentWord);
        return sortByFrequency(answers);
    }

    @SuppressWarnings("unused")
    private Map sortByFrequency(Map answers) {

        List list = new LinkedList(answers.entrySet());
        Collections.sort(list, new Comparator() {

            @SuppressWarnings("unchecked")
            public int compare(Object o1, Object o2) {

                // Compares o2 against o1 to sort by descending frequency.
                return ((Comparable) ((Map.Entry) (o2)).getValue())
                        .compareTo(((Map.Entry) (o1)).getValue());

            }
        });

        Map result = new LinkedHashMap();
        for (Iterator it = list.iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            result.put(entry.getKey(), entry.getValue());
        }
        return result;

    }

    /**
     * A known word gains one point; a new word starts at newWordFrequency and is also written to
     * the system user dictionary.
     */
    public void addWord(String word) {
        if (frequencies.contains(word))
            updateWord(word);
        else
            insertWord(word);
    }

    private void insertWord(String word) {
        frequencies.putFrequency(word, newWordFrequency);
        this.userDictionary.addUserWord(context, word);
        dbHelper.insertWord(word, newWordFrequency, database);
    }

    private void updateWord(String word) {
        frequencies.incrementFrequency(word);
        dbHelper.updateFrequency(database, word,
                frequencies.frequencies.get(word));
    }

    public void close() {
        dbHelper.close();
        database.close();
    }
}
