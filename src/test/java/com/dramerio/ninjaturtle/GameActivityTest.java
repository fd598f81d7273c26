/*
 * Tests that starting GameActivity prepares ResourcesManager, and that the manager's splash, menu
 * and game load and unload calls give the expected regions, sounds and load states. Each test
 * builds the activity through Robolectric, then reads the singleton manager that the start
 * prepared. The level-based tests set play flags with MyDatabaseTest.flagLevelsUpTo before calling
 * loadGameResources, because the puzzle image and grid follow the highest level flagged 1. Regions
 * are checked by asset path, size and whether their texture is loaded.
 */
package com.dramerio.ninjaturtle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each test starts the game as Robolectric launches it, then runs a job the scenes would run. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private GameActivity activity;
	private ResourcesManager rm;

	@Before
	public void startGame() {
		// setup() runs the activity's creation and resume steps, so by the time a test body runs,
		// the manager has been prepared and the splash loaded.
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		rm = ResourcesManager.getInstance();
	}

	private static void assertRegion(String path, int width, int height, ITextureRegion region) {
		assertEquals(path, region.getAssetPath());
		assertEquals(width, region.getWidth());
		assertEquals(height, region.getHeight());
	}

	private static void assertLoaded(boolean loaded, ITextureRegion... regions) {
		for (ITextureRegion region : regions) {
			// The asset path is the failure message, so a failing check names the region.
			assertEquals(region.getAssetPath(), loaded, region.getTexture().isLoadedToHardware());
		}
	}

	private void assertPuzzle(String file, int tiles) {
		assertEquals("gfx/game/" + file, rm.g_icon_list.getAssetPath());
		assertEquals(tiles, rm.g_icon_list.getTileCount());
		// The tiles form a square grid over a 360-wide image: 4 tiles give 2 per side and 180
		// pixels each, and 16 tiles give 4 per side and 90 each.
		assertEquals(360 / (int) Math.sqrt(tiles), rm.g_icon_list.getTileWidth());
		// The hint popup shows the same puzzle image as the grid.
		assertEquals("gfx/game/" + file, rm.game_popup_img_hint.getAssetPath());
	}

	@Test
	public void startPreparesTheManagerAndShowsTheSplash() {
		assertSame(activity, rm.activity);
		assertSame(activity.getEngine(), rm.engine);
		assertSame(rm.engine.getCamera(), rm.camera);
		assertEquals(800f, rm.camera.getWidth(), 0f);
		assertEquals(480f, rm.camera.getHeight(), 0f);
		assertSame(activity.getVertexBufferObjectManager(), rm.vbom);
		// A fresh database flags only level 1, so the last played level is 1.
		assertEquals(1, rm.myDB.lastLevelPlayIs(1));
		assertNotNull(rm.engine.getScene());
		assertRegion("gfx/splash.png", 800, 480, rm.splash_region);
		assertLoaded(true, rm.splash_region);
	}

	@Test
	public void unloadSplashScreenUnloadsItsAtlasAndClearsTheRegion() {
		ITexture splashAtlas = rm.splash_region.getTexture();
		rm.unloadSplashScreen();
		assertFalse(splashAtlas.isLoadedToHardware());
		assertNull(rm.splash_region);
	}

	@Test
	public void loadMenuResourcesLoadsTheMenu() {
		rm.loadMenuResources();

		assertSame(activity.getSystemService(Context.VIBRATOR_SERVICE), rm.vibr);
		assertRegion("gfx/menu/bg.png", 800, 480, rm.menu_background_region);
		ITiledTextureRegion[] buttons = { rm.menu_play_button, rm.menu_more_app_button, rm.menu_quit_button,
				rm.menu_sound_button, rm.menu_popup_rate_button, rm.menu_popup_later_button };
		String[] files = { "button_1.png", "button_2.png", "button_3.png", "button_sound.png", "g_rate_button.png", "g_rate_close.png" };
		for (int i = 0; i < buttons.length; i++) {
			assertEquals("gfx/menu/" + files[i], buttons[i].getAssetPath());
			assertEquals(2, buttons[i].getTileCount());
			// Two tiles, each half the image's height, means the button image holds two tiles
			// stacked one above the other; a 100-pixel-tall image gives 50-pixel tiles.
			assertEquals(buttons[i].getHeight() / 2, buttons[i].getTileHeight());
		}
		assertEquals("gfx/menu/g_rate_bg.png", rm.menu_popup_rate_bg.getAssetPath());
		assertEquals("gfx/menu/g_rate_popup.png", rm.menu_popup_text.getAssetPath());
		assertLoaded(true, rm.menu_background_region, rm.menu_play_button);
		assertNotNull(rm.backgroundMusic);
		assertNotNull(rm.buttonClickSound);
		assertRegion("gfx/loading.png", 800, 480, rm.loading_region);
		assertLoaded(true, rm.loading_region);
	}

	@Test
	public void menuTexturesUnloadAndLoadAgainWithTheSameRegions() {
		// A new manager has loaded nothing; unloading it must not throw, since any exception fails
		// the test.
		new ResourcesManager().unloadMenuTextures();

		rm.loadMenuResources();
		// The region and its atlas place are kept so the checks below can show that reloading
		// reuses them rather than making and placing new ones.
		ITextureRegion play = rm.menu_play_button;
		int playX = play.getTextureX();
		int playY = play.getTextureY();

		rm.unloadMenuTextures();
		assertLoaded(false, rm.menu_background_region, play);

		rm.loadMenuTextures();
		assertLoaded(true, rm.menu_background_region, play);
		assertSame(play, rm.menu_play_button);
		assertEquals(playX, play.getTextureX());
		assertEquals(playY, play.getTextureY());
	}

	@Test
	public void loadGameResourcesLoadsTheStoredLevelAndFollowsItsChange() {
		// Flagging levels 1 to 10 makes 10 the last played level, which should give puzzle 10 on 4
		// tiles; flagging 11 and loading again must switch to puzzle 11 on 9 tiles, so the level
		// is read on each load.
		MyDatabaseTest.flagLevelsUpTo(rm.myDB, 10);
		rm.loadGameResources();
		assertPuzzle("g_puzzle_10.jpg", 4);
		assertEquals("gfx/level/game_bg.png", rm.game_background_region.getAssetPath());
		assertEquals("gfx/game/g_game_over.png", rm.g_game_over.getAssetPath());
		assertEquals("gfx/game/g_footer_3.png", rm.g_footer_3.getAssetPath());
		assertLoaded(true, rm.game_background_region, rm.g_footer_block, rm.game_popup_img_hint);
		assertTrue(rm.fontGameTextAmount.getTexture().isLoadedToHardware());
		assertNotNull(rm.buttonClickSound);
		assertNotNull(rm.winnerSound);
		assertNotNull(rm.loseSound);

		MyDatabaseTest.flagLevelsUpTo(rm.myDB, 11);
		rm.loadGameResources();
		assertPuzzle("g_puzzle_11.jpg", 9);
	}

	@Test
	public void unloadGameTexturesUnloadsTheFontAndTheGameAtlases() {
		rm.loadGameResources();
		ITextureRegion[] oneFromEachAtlas = { rm.game_background_region, rm.g_footer_block, rm.game_popup_img_hint };
		// The first two regions must come from different atlases, so the unload below is checked
		// on more than one atlas.
		assertNotSame(oneFromEachAtlas[0].getTexture(), oneFromEachAtlas[1].getTexture());

		rm.unloadGameTextures();
		assertFalse(rm.fontGameTextAmount.getTexture().isLoadedToHardware());
		assertLoaded(false, oneFromEachAtlas);
	}

	@Test
	public void levelPicksThePuzzleImageAndGrid() {
		// The arrays pair by index: level 25 expects puzzle 5 on 16 tiles and level 33 expects
		// puzzle 13 on 25. Level 0 leaves no level flagged, so lastLevelPlayIs gives 0 and puzzle
		// 1 on 16 tiles is expected.
		int[] levels = { 7, 15, 25, 33, 0 };
		String[] files = { "g_puzzle_7.jpg", "g_puzzle_15.jpg", "g_puzzle_5.jpg", "g_puzzle_13.jpg", "g_puzzle_1.jpg" };
		int[] tiles = { 4, 9, 16, 25, 16 };
		for (int i = 0; i < levels.length; i++) {
			MyDatabaseTest.flagLevelsUpTo(rm.myDB, levels[i]);
			rm.loadGameResources();
			assertPuzzle(files[i], tiles[i]);
		}
	}
}
