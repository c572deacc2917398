/*
 * Drives the Futuremania sketch end to end. It launches the sketch once with runSketch. Each test
 * then writes page, mouse or key fields and calls the sketch's own handlers. Tests assert on the
 * page where each call lands. Every test shares the one running sketch, so state carries over
 * between them; music checks read clip positions and the default mixer's open source lines.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.function.BooleanSupplier;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Mixer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import processing.core.PApplet;
import processing.core.PImage;

// The real sketch, started as main starts it, then driven through its own handlers.
// Start and Play come first (any chapter page closes the welcome music for good), Leave last (it ends the sketch).
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FuturemaniaTest {
	/**
	 * exitActual is emptied so that exitCalled can still report the Quitter click.
	 */
	static final Futuremania game = new Futuremania() {
		public void exitActual() { } // Quitter must not end the test JVM
	};

	@BeforeAll
	static void start() throws InterruptedException {
		PApplet.runSketch(new String[] { "Futuremania" }, game);
		// Blocks until draw has counted a frame, so the loaded images and sounds are ready before
		// any test reads them.
		await(() -> game.frameCount > 0);
	}

	static boolean await(BooleanSupplier done) throws InterruptedException {
		// Polls at most 200 times at 50 ms, about ten seconds, then returns the last check so a
		// caller can assert on a timeout.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		return done.getAsBoolean();
	}

	/**
	 * Handlers read page and mouse position, so these are set before the call.
	 */
	static int click(int page, int x, int y) {
		game.page = page;
		game.mouseX = x;
		game.mouseY = y;
		game.mouseClicked();
		return game.page;
	}

	static int space(int page) {
		game.page = page;
		game.key = ' ';
		game.keyPressed();
		return game.page;
	}

	@Test
	@Order(1)
	void startLoadsEverythingAndShowsTheMenu() throws InterruptedException {
		assertNotNull(game.story);
		for (PImage image : new PImage[] { game.imgFond, game.ground, game.buttonmenu, game.title, game.play,
				game.settings, game.quit, game.backb, game.titleop, game.cha, game.chb, game.dial }) {
			assertTrue(image != null && image.width > 0);
		}
		assertEquals(game.width, game.imgFond.width);
		assertTrue(await(() -> game.welcome.position() > 0), "welcome music played");
		assertEquals(0, game.soundtrack.position(), "soundtrack waits for chapter I");
		assertEquals(0, game.page);
	}

	@Test
	@Order(2)
	void playOpensChapterOneAndSwitchesTheMusic() throws InterruptedException {
		Mixer speakers = AudioSystem.getMixer(null);
		int openLines = speakers.getSourceLines().length;
		// (1600, 365) on the menu, page 0, must reach page 100.
		assertEquals(100, click(0, 1600, 365));
		assertTrue(await(() -> game.soundtrack.position() > 0), "soundtrack played");
		// Fewer open source lines than before the click show the welcome clip's line was released.
		assertTrue(speakers.getSourceLines().length < openLines, "welcome music closed");
	}

	@Test
	void spaceReadsTheStoryButWaitsForEachChoice() {
		assertEquals(101, space(100));
		assertEquals(102, space(101));
		// Choice pages 102 and 108 ignore space, as does the menu.
		assertEquals(102, space(102));
		assertEquals(106, space(105));
		assertEquals(107, space(106));
		assertEquals(108, space(107));
		assertEquals(108, space(108));
		assertEquals(0, space(0));
	}

	@Test
	void firstChoiceGoesLeftOrRightThenJoinsAt105() {
		assertEquals(103, click(102, 600, 500));
		assertEquals(105, space(103));
		assertEquals(104, click(102, 1200, 500));
		assertEquals(105, space(104));
	}

	@Test
	void endingIsLostOnTheLeftAndWonOnTheRight() {
		assertEquals(200, click(108, 600, 500));
		assertEquals(300, click(108, 1200, 500));
	}

	@Test
	void aClickOutsideEveryBoxChangesNothing() {
		// Points outside every box, on the menu and on page 102, leave the page unchanged.
		assertEquals(0, click(0, 1600, 450));
		assertEquals(102, click(102, 900, 500));
		assertFalse(game.exitCalled());
	}

	@Test
	@Order(Integer.MAX_VALUE)
	void quitterEndsTheGame() {
		// (1600, 540) hits Quitter; exitCalled turns true while the JVM keeps running.
		click(0, 1600, 540);
		assertTrue(game.exitCalled());
	}
}
