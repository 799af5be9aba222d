/*
 * Tests recording and playing world-chat voice messages through ChatScreen. MediaRecorder's shadow
 * is replaced by Microphone, which delays setAudioSource by `opening` ms and writes `sound` to the
 * output file on start. setUp resets ChatScreen and gives each test distinct sound bytes from
 * System.nanoTime(), so an uploaded file can be matched to this test's recording. Tests press the
 * hold-to-speak button with touch events and real sleeps. They then check the requests recorded by
 * `chat`, the files held by `http` and the rows on the screen.
 */
package com.ixraro.rc_sdk.voice;

import static com.ixraro.rc_sdk.StandIns.await;
import static com.ixraro.rc_sdk.StandIns.chat;
import static com.ixraro.rc_sdk.StandIns.http;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ixraro.media.MediaPlayService;
import com.ixraro.protocol.ChatMessageFactory;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.IGameBackMusic;
import com.ixraro.rc_sdk.Peer;
import com.ixraro.rc_sdk.config.ServerConfig;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.widget.VoiceRecordManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Voice messages in world chat, recorded and played through the SDK's screens against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VoiceChatTest.Microphone.class)
public class VoiceChatTest {

    /** The platform recorder's shadow writes no file; this one writes what a microphone would have. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Static, so every recorder created during a test writes these bytes until the test
         * changes them, as failedUploadIsResentAlone does between its two recordings.
         */
        static byte[] sound;
        /** How long the microphone takes to open, in milliseconds. */
        static long opening;

        /**
         * The sleep before the shadow's own setAudioSource lets a test make the microphone slow to
         * open; an interrupt is rethrown as unchecked, since the override cannot throw
         * InterruptedException.
         */
        @Implementation
        @Override
        protected void setAudioSource(int audioSource) {
            try {
                Thread.sleep(opening);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            super.setAudioSource(audioSource);
        }

        /**
         * The platform state change from super.start() comes first, then the file is filled, so
         * the uploaded bytes equal `sound` exactly for assertArrayEquals.
         */
        @Implementation
        @Override
        protected void start() {
            super.start();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(sound);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    ChatScreen screen;

    @Before
    public void setUp() throws Exception {
        ChatScreen.reset();
        // The nanoTime suffix makes the bytes differ per test, so an upload left by another test
        // cannot match.
        Microphone.sound = ("#!AMR\n" + System.nanoTime()).getBytes();
        Microphone.opening = 0;
    }

    /** Holds the speak button for the given real time; slideUp moves the finger far above it first. */
    void speak(long millis, boolean slideUp) throws InterruptedException {
        // The hold is timed with a real sleep, not the looper clock.
        ChatScreen.touch(screen.view("cy_hold_to_speak"), MotionEvent.ACTION_DOWN, 5000);
        Thread.sleep(millis);
        // A slide up moves the finger to y -1000, far above the button, for both the move and the
        // release; otherwise it stays at 5000.
        ChatScreen.touch(screen.view("cy_hold_to_speak"), MotionEvent.ACTION_MOVE, slideUp ? -1000 : 5000);
        ChatScreen.touch(screen.view("cy_hold_to_speak"), MotionEvent.ACTION_UP, slideUp ? -1000 : 5000);
        Thread.sleep(500); // the recording runs on for half a second after the release
        // Advances the main looper by the same half second, so posted work from the ending
        // recording runs before settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ChatScreen.settle();
    }

    static String name(String url) {
        // Keeps what follows the last slash, e.g. "a/b/c.amr" gives "c.amr"; without a slash,
        // lastIndexOf is -1 and the whole string is returned.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** Waits until the last row carries the uploaded file's address and the server has the message. */
    void awaitSent() {
        // All three must hold together: a single row, its text already the uploaded address, and a
        // world send carrying that same address.
        await("voice sent", () -> screen.count() == 1 && screen.last().getGameLevelName().startsWith("http")
                && chat.getRequests(ProtocolType.SEND_WORLD_MSG_REQ).stream()
                .anyMatch(p -> p.getBag().getHeader().getName().equals(screen.last().getGameLevelName())));
    }

    /** Job 1: a held recording is uploaded to the voice stand-in and sent as a world voice message. */
    @Test
    public void holdToSpeakUploadsAndSends() throws Exception {
        screen = new ChatScreen(3101);
        screen.view("cy_voice_btn").performClick();
        speak(1500, false);
        awaitSent();
        ChatMessageFactory voice = ChatScreen.last(ProtocolType.SEND_WORLD_MSG_REQ).getBag().getHeader();
        // Amount 1 is what the voice messages in these tests carry.
        assertEquals(1, voice.getAmount());
        assertArrayEquals(Microphone.sound, http.getVoiceFile(name(voice.getName())));
        assertEquals(voice.getName(), screen.last().getGameLevelName());
        assertTrue(voice.getPriority() >= 1);
        // The row shows the priority followed by "s", e.g. priority 1 shows "1s".
        assertEquals(voice.getPriority() + "s", ((TextView) screen.lastRow("cy_audio_time1")).getText().toString());
    }

    /** Two recordings whose upload failed: a resend from the first one's row sends it alone, with its own sound. */
    @Test
    public void failedUploadIsResentAlone() throws Exception {
        screen = new ChatScreen(3104);
        screen.view("cy_voice_btn").performClick();
        String upload = ServerConfig.voiceUploadUrl;
        // Both recordings are made while this address is set, so both uploads fail; the real one
        // is restored before the resend.
        ServerConfig.voiceUploadUrl = "http://127.0.0.1:9/voice";
        byte[] first = Microphone.sound;
        speak(1200, false);
        // Different bytes for the second recording, so the check below can tell which one was
        // resent.
        Microphone.sound = "#!AMR\n second".getBytes();
        speak(1200, false);
        ServerConfig.voiceUploadUrl = upload;
        await("both failed", () -> screen.count() == 2 && screen.last().getPageSize() == -1
                && ((UserInfo) screen.list().getAdapter().getItem(0)).getPageSize() == -1);
        int before = ChatScreen.sent(ProtocolType.SEND_WORLD_MSG_REQ);
        screen.row(0, "cy_send_fail_img1").performClick();
        ShadowDialog.getLatestDialog().findViewById(screen.id("cy_dialog_ok")).performClick();
        // The first world send after `before` is the resend.
        String sent = ChatScreen.next(ProtocolType.SEND_WORLD_MSG_REQ, before).getBag().getHeader().getName();
        assertArrayEquals(first, http.getVoiceFile(name(sent)));
        await("resent", () -> ((UserInfo) screen.list().getAdapter().getItem(0)).getPageSize() == 1);
        // The second recording stays failed, and the count below shows exactly one send happened.
        assertEquals(-1, screen.last().getPageSize());
        assertEquals(before + 1, ChatScreen.sent(ProtocolType.SEND_WORLD_MSG_REQ));
    }

    /** Under a second is refused with a tip, a slide up cancels, and the limit ends a recording still held. */
    @Test
    public void shortCancelledAndOverlongRecordings() throws Exception {
        screen = new ChatScreen(3102);
        // A zero-length hold should show the tip dialog read below.
        speak(0, false);
        TextView tip = (TextView) ShadowDialog.getLatestDialog().findViewById(screen.id("cy_dialog_tiptext"));
        assertEquals("录音时间太短", tip.getText().toString());
        speak(1300, true);
        // Gives the cancelled recording time to wind down before the row count is checked.
        Thread.sleep(500);
        ChatScreen.settle();
        assertEquals(0, screen.count());
        // A limit of 1 ends the held recording by itself; it is restored in finally because the
        // static would otherwise carry into later tests.
        ReflectionHelpers.setStaticField(VoiceRecordManager.class, "maxDuration", 1);
        try {
            // Only a press, no release: the limit alone must end and send the recording.
            ChatScreen.touch(screen.view("cy_hold_to_speak"), MotionEvent.ACTION_DOWN, 5000);
            awaitSent();
        } finally {
            ReflectionHelpers.setStaticField(VoiceRecordManager.class, "maxDuration", 60);
        }
        assertEquals(1, screen.last().getPoints());
    }

    /** A release leaves the screen at once; one that comes before a slow microphone has opened still leaves it off. */
    @Test
    public void quickReleaseLeavesTheMicrophoneOff() throws Exception {
        screen = new ChatScreen(3105);
        // The microphone now takes 300 ms to open.
        Microphone.opening = 300;
        ChatScreen.touch(screen.view("cy_hold_to_speak"), MotionEvent.ACTION_DOWN, 5000);
        MediaRecorder microphone = ReflectionHelpers.getField(
                ReflectionHelpers.getField(VoiceRecordManager.getInstance(), "recorder"), "recorder");
        long released = System.nanoTime();
        ChatScreen.touch(screen.view("cy_hold_to_speak"), MotionEvent.ACTION_UP, 5000);
        // The release is timed from just before ACTION_UP and must return in under 400 ms.
        assertTrue(System.nanoTime() - released < 400_000_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Real time, so the delayed opening can finish before the recorder's state is read.
        Thread.sleep(500);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, ((ShadowMediaRecorder) Shadow.extract(microphone)).getState());
    }

    /** Job 2: a tap on a received voice message fetches it into the cache and plays it, the game's music paused meanwhile. */
    @Test
    public void tapPlaysReceivedVoiceAroundGameMusic() throws Exception {
        // A thread-safe list, so adds from whatever thread the SDK calls back on are visible to
        // the asserts.
        List<String> music = new CopyOnWriteArrayList<>();
        GTSDK.getInstance().backMusic(new IGameBackMusic() {
            public void paly() {
                music.add("play");
            }

            public void pause() {
                music.add("pause");
            }
        });
        // Every source reports 3000 ms, so playback ends within the 4 s advanced below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        screen = new ChatScreen(3103);
        // Uploads the sound directly and takes the response body as the file's address.
        HttpURLConnection upload = (HttpURLConnection) new URL(http.voiceUploadUrl()).openConnection();
        upload.setDoOutput(true);
        upload.getOutputStream().write(Microphone.sound);
        String url = new String(upload.getInputStream().readAllBytes());
        try (Peer bob = new Peer(4103, "peer4103", 2, 7)) {
            // Amount 1, the address as name and priority 3 make Bob's message a voice message, as
            // in the sends checked above.
            bob.say(Peer.bag(0, url).setHeader(ChatMessageFactory.newBuilder().setAmount(1).setName(url).setPriority(3)));
            await("voice row", () -> screen.count() == 1);
        }
        screen.lastRow("cy_audio_chatcontent1").performClick();
        await("playing", () -> ReflectionHelpers.getStaticField(MediaPlayService.class, "player") != null
                && shadowOf((MediaPlayer) ReflectionHelpers.getStaticField(MediaPlayService.class, "player")).getState()
                == ShadowMediaPlayer.State.STARTED);
        // Playing first copied the file into the audio cache under its name.
        assertArrayEquals(Microphone.sound, Files.readAllBytes(new File(ServerConfig.audioCachePath, name(url)).toPath()));
        assertEquals(1, screen.last().getMuteState());
        assertEquals(Arrays.asList("pause"), music);
        // Advancing past the 3000 ms duration completes playback, which clears the row's mute
        // state and resumes the game's music.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, screen.last().getMuteState());
        assertEquals(Arrays.asList("pause", "play"), music);
    }
}
