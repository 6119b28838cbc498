/*
 * Links the Android system user dictionary to the app's word store. importUserDictionary copies
 * each user word and its frequency into both the in-memory map and the words1 table, and
 * addUserWord writes a word back to the system dictionary.
 */
package com.lantavel.emoji.fb.key.user.free.dictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.UserDictionary;
import android.provider.UserDictionary.Words;

public class UserDictionaryReader {
    private Cursor cursor;

    public WordFrequencyMap importUserDictionary(Context context, WordFrequencyMap frequencies,
            DictionaryDbHelper dbHelper, SQLiteDatabase database) {
    	
        cursor = context.getContentResolver().query(UserDictionary.Words.CONTENT_URI,
                new String[] { UserDictionary.Words.WORD, UserDictionary.Words.FREQUENCY }, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
            	
                do {
                    String word = cursor.getString(cursor.getColumnIndex(UserDictionary.Words.WORD));
                    int frequency = Integer.parseInt(cursor.getString(cursor
                            .getColumnIndex(UserDictionary.Words.FREQUENCY)));
                    // A word already in the map takes the user dictionary's frequency in place of
                    // its earlier one, and a new table row is inserted beside any row already
                    // stored for it.
                    frequencies.putFrequency(word, frequency);
                    dbHelper.insertWord(word, frequency, database);
                    
                } while (cursor.moveToNext());
                
            }
            cursor.close();
        }

        return frequencies;
        
    }
    
    public void addUserWord(Context context, String word){
    	
    	ContentValues values = new ContentValues();
		values.put(Words.APP_ID, "11");
		values.put(Words.LOCALE, "en_US");
		values.put(Words.WORD, word);
		// Stored with locale en_US and a fixed frequency of 250, which does not depend on the 150
		// the app keeps for the same new word.
		values.put(Words.FREQUENCY, "250");
		context.getContentResolver().insert(Words.CONTENT_URI, values);
    	
    }
    
}
