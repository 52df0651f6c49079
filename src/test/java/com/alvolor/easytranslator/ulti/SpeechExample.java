/*
 * Runs Speech under Robolectric for a History entry built from system properties, then prints that
 * entry and the state of the player Speech created.
 */
package com.alvolor.easytranslator.ulti;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class SpeechExample {
    private ShadowMediaPlayer player;

    @Test
    public void speak() throws Exception {
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        // Gives every data source an empty MediaInfo, so the shadow player accepts whatever URL
        // Speech builds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo());
        History entry = new History(1, System.getProperty("textfrom"), System.getProperty("langfrom"),
                System.getProperty("langto"), System.getProperty("textto"));
        new Speech(entry.getTextto(), entry.getLangto()).execute().get();
        System.out.println("History " + entry.getId() + ": " + entry.getTextfrom() + " (" + entry.getLangfrom()
                + ") -> " + entry.getTextto() + " (" + entry.getLangto() + ")");
        // Player is still null here if Speech created no MediaPlayer.
        System.out.println("Player: " + player.getState());
    }
}
