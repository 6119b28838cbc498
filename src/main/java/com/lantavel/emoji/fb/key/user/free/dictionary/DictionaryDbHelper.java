/*
 * Opens the app's dictionary database and wraps the SQL operations on its words1 table of word and
 * frequency rows. onCreate does not create the table; callers check tableExists and then call
 * createTableIfMissing or copyBundledDatabase themselves. Each operation takes the database handle
 * from the caller instead of keeping one.
 */
package com.lantavel.emoji.fb.key.user.free.dictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DictionaryDbHelper extends SQLiteOpenHelper {

    Context context;
    private static final String DATABASE_NAME = "DictionaryDatabase.db";
    private static final int DATABASE_VERSION = 1;
    
    public DictionaryDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Left empty because table creation and the bundled copy are driven by the caller after the
     * database is opened.
     */
    @Override
    public void onCreate(SQLiteDatabase dbObj) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

    public void createTableIfMissing(SQLiteDatabase database) {
    	
        if (tableExists(database) == false)
            database.execSQL("create table words1(" + "word text, " + "frequency INTEGER);");
        
    }

    /**
     * Closes the database, then writes the bundled asset, 1 KB at a time, over the file at its path.
     * The caller opens the database again.
     */
    public void copyBundledDatabase(SQLiteDatabase database, Context context) {
    	
        try {
            database.close();
            InputStream fis = context.getApplicationContext().getAssets().open("EmojiSmileyDatabase1.db");
            OutputStream fos = new FileOutputStream(database.getPath());
            byte[] buffer = new byte[1024];
            int length;
            // Copies chunk by chunk until read reports the end of the stream with -1.
            while ((length = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
            fos.flush();
            fos.close();
            fis.close();
        } catch (IOException e) {
        }
        
    }

    /**
     * Probes for the table by querying it; a query on a missing table throws SQLException, which
     * is caught and reported as false.
     */
    public boolean tableExists(SQLiteDatabase database) {
    	
        Cursor mCursor = null;
        boolean dbExists=false;
        try {
            mCursor = database.query("words1", new String[] { "word", "frequency"}, null, null,
                    null, null, null);
            if(mCursor!=null)
            {
            	dbExists=true;
            	mCursor.close();
            	System.out.println("data base exists");
            }
        } catch (SQLException mSQLException) {
            System.out.println("database doesnt exist"+mSQLException.getMessage());
        }
        return dbExists;
    }

    public void insertWord(String word, int frequency, SQLiteDatabase database) {
    	
        ContentValues cv = new ContentValues();

        cv.put("word", word);
        cv.put("frequency", frequency);

        // Adds a new row without looking for an existing row for the word.
        database.insert("words1", null, cv);

    }

    public Cursor queryWords(SQLiteDatabase database) {
    	
        // Returns every row with word in column 0 and frequency in column 1, the order
        // WordFrequencyMap.loadFromCursor reads; the caller closes the cursor.
        return database.query("words1", // Table
                // name
                new String[] { "word", "frequency" }, null,
                // Selections
                null, // Selection args
                null, // group by
                null, // having
                null);
        
    }

    /**
     * Sets the frequency on every row whose word matches exactly.
     */
    public void updateFrequency(SQLiteDatabase database, String word, Integer frequency) {
        ContentValues cv = new ContentValues();
        cv.put("frequency", frequency);
        database.update("words1", cv, "word =?", new String[] { word });
    }

}
