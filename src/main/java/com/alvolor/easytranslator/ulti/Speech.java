/*
 * Speaks a text aloud by building a Google Translate text-to-speech URL and streaming it through a
 * MediaPlayer. The AsyncTask wrapper calls textToSpeech from doInBackground, which runs on a
 * background thread, so the blocking network preparation stays off the calling thread.
 */
package com.alvolor.easytranslator.ulti;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Speech extends AsyncTask<Void, Void,Void> {
    private String input;
    private String language;

    public Speech(String input, String language) {
        this.input = input;
        this.language = language;
    }
    @Override
    protected Void doInBackground(Void... params) {
        textToSpeech(input, language);
        return null;
    }


    public static void textToSpeech(String input, String language) {
        String GOOGLE_TRANSLATE = "http://translate.google.com/translate_tts?ie=UTF-8&total=1&idx=0&textlen=100&client=tw-ob";
        String LANGUAGE_TARGET = "&tl=";
        String QUERRY = "&q=";
        String query = "";
        try {
            query = URLEncoder.encode(input, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // language is appended unencoded, so it must already be a URL-safe language code.
        LANGUAGE_TARGET = LANGUAGE_TARGET + language;

        QUERRY = QUERRY + query;
        // For input "hello world" and language "en", this ends with "&q=hello+world&tl=en",
        // because URLEncoder turns the space into a plus sign.
        String url_name = GOOGLE_TRANSLATE + QUERRY + LANGUAGE_TARGET;

        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Releasing the player when playback finishes frees it on success; the catch block
            // below releases it when setup fails.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.setDataSource(url_name);
            // prepare() blocks until the remote stream is ready, which is why this method runs
            // inside doInBackground.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
        }
    }

}
