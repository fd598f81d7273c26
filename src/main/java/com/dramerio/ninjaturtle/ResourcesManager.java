/*
 * Holds, as one shared instance, the Android and AndEngine objects plus the texture regions, font,
 * sounds and music that the scenes draw or play. prepareManager must run first: every loader reads
 * the stored activity, and the game loader also reads the stored database. Loading is grouped by
 * screen. The splash image comes first. Then come the menu graphics, menu audio and loading image,
 * and then the game graphics, font and sounds. In the game step, the database's level number picks
 * which puzzle picture is sliced and into how many tiles. Graphics are placed into buildable
 * atlases, packed by a builder and only then uploaded, and the unload methods release the menu and
 * game atlases so they can be reloaded or replaced.
 */
package com.dramerio.ninjaturtle;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.util.Log;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * Scenes read regions, fonts and sounds straight from these public fields through getInstance, so
 * a field stays null until the loader that assigns it has run.
 */
public class ResourcesManager {
	/**
	 * These five references are assigned only in prepareManager and are null before it runs;
	 * activity supplies the texture, font, sound and music managers and the assets to each loader,
	 * and myDB supplies the level in loadGameGraphics.
	 */
	public Engine engine;
	public GameActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;
	public myDatabase myDB;
	
	public Font fontLevelBlack;
	public Font fontLevelWhite;
	/**
	 * Fetched from the activity in loadMenuResources, so it is null until the menu resources have
	 * been loaded.
	 */
	public Vibrator vibr;
	/**
	 * Created in loadMenuAudio in the same try block as the click sound; an IOException on the
	 * music file skips the click sound too, leaving both null.
	 */
	public Music backgroundMusic;
	
	/**
	 * Built and uploaded by loadLoadingGraphics, which runs as the last step of loadMenuResources.
	 */
	public BuildableBitmapTextureAtlas loadingTextureAtlas;
	/**
	 * A plain atlas rather than a buildable one, because its single region is placed at a fixed
	 * position and needs no packing.
	 */
	private BitmapTextureAtlas splashTextureAtlas;
	
	public ITextureRegion splash_region;
	public ITextureRegion loading_region;
	
	//Menu
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	/**
	 * Holds all button and rate-popup regions, apart from the atlas that carries only the menu
	 * background.
	 */
	private BuildableBitmapTextureAtlas menuButtonTextureAtlas;
	public ITextureRegion menu_background_region;
	public ITiledTextureRegion menu_play_button;
	public ITiledTextureRegion menu_more_app_button;
	public ITiledTextureRegion menu_quit_button; 
	public ITiledTextureRegion menu_sound_button;
	public ITextureRegion menu_popup_rate_bg;
	public ITextureRegion menu_popup_text;
	public ITiledTextureRegion menu_popup_rate_button;
	public ITiledTextureRegion menu_popup_later_button;
	
	//Sounds
	public Sound buttonClickSound;
	public Sound winnerSound;
	public Sound loseSound;
	
	//Game
	public BuildableBitmapTextureAtlas gameTextureAtlas;
	/**
	 * Together with gameTextureAtlas, these are replaced by new atlases on every loadGameResources
	 * call; the third one, 512 pixels square, receives only the unsliced puzzle picture.
	 */
	public BuildableBitmapTextureAtlas gameTwoTextureAtlas;
	public BuildableBitmapTextureAtlas gameThreeTextureAtlas;
	
	public ITextureRegion game_background_region;
	public ITextureRegion g_game_over;
	public ITextureRegion g_finish_level;
	public ITextureRegion g_refresh;
	public ITextureRegion g_btn_back;
	/**
	 * Tiles of the current level's picture, sliced in loadGameGraphics into a square grid of 4, 9,
	 * 16 or 25 tiles depending on the level.
	 */
	public ITiledTextureRegion g_icon_list;
	public ITextureRegion g_footer_block;
	public ITextureRegion g_footer_1;
	public ITextureRegion g_footer_2;
	public ITextureRegion g_footer_3;
	public ITextureRegion g_footer_4;
	public ITextureRegion g_footer_5;
	public ITextureRegion g_clock;
	public ITextureRegion g_control_line;
	public ITextureRegion g_btn_zoom;
	public ITextureRegion g_btn_left;
	public ITextureRegion g_btn_right;
	public ITextureRegion game_popup_region;
	public ITextureRegion game_popup_block;
	public ITextureRegion game_popup_button;
	/**
	 * The same picture file as g_icon_list, loaded whole into the third game atlas instead of
	 * being sliced.
	 */
	public ITextureRegion game_popup_img_hint;
	
	public ITextureRegion g_back_button;
	public ITextureRegion g_level_completed;
	public ITextureRegion g_last_level_completed;
	public ITextureRegion g_more;
	
	/**
	 * Assigned and uploaded in loadGameFonts and released first in unloadGameTextures.
	 */
	public Font fontGameTextAmount;
	
	public Font fontLevelInt;
	public Font fontLevelIntBlack;
	
	/**
	 * Created eagerly when the class initialises, so getInstance never returns null, but its
	 * fields stay empty until prepareManager fills them.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();
	
	/**
	 * Requires prepareManager to have run, since each step reads activity.
	 */
	public void loadMenuResources(){
		// The vibrator is obtained here rather than in prepareManager, so vibr is only available
		// once the menu has been loaded.
		vibr = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE); 
		loadMenuGraphics();
		loadMenuAudio();
		// The loading image is packed last and in its own atlas, so a packing failure in the menu
		// atlases does not prevent it from loading.
		loadLoadingGraphics();
	}
	
	/**
	 * Graphics, then the font, then sounds; each step reads activity, and the graphics step also
	 * needs myDB from prepareManager.
	 */
	public void loadGameResources(){
		loadGameGraphics();
		loadGameFonts();
		loadGameAudio();
	}

	public  void loadSplashScreen(){
		// The base path is static state shared by every later createFromAsset call, so each loader
		// sets it again before naming its files.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// A 1024 by 1024 atlas, which the splash image must fit into at offset 0,0 because nothing
		// packs or checks it here.
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png",0, 0);
		// Uploading here makes the region drawable immediately, with no build step in between.
		splashTextureAtlas.load();
	}
	
	/**
	 * Must follow loadSplashScreen, because the atlas field is dereferenced without a check; the
	 * region is cleared so later code does not draw from the released texture.
	 */
	public  void unloadSplashScreen(){
		splashTextureAtlas.unload();
		splash_region = null;
	}
	
	/**
	 * Writes the shared references onto the singleton; every load method dereferences activity, so
	 * this call must come before any of them.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, Camera camera,VertexBufferObjectManager vbom, myDatabase myDB) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
		getInstance().myDB = myDB;
	} 
	
	/**
	 * Returns the same instance on every call, the one that prepareManager filled.
	 */
	public static ResourcesManager getInstance(){
		return INSTANCE;
	}
	
	private void loadLoadingGraphics(){
		// Set again because the menu loader has just changed the shared base path to gfx/menu/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		loadingTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		loading_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(loadingTextureAtlas, activity, "loading.png");
		try{
			// The BlackPawn packer is given zero border spacing, one pixel of spacing between
			// sources and one pixel of padding; packing must happen before load, because the
			// regions have no position in the atlas until build places them.
			loadingTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0,1,1));
			loadingTextureAtlas.load();
		}
		catch(ITextureAtlasBuilder.TextureAtlasBuilderException e){
			// A packing failure is only logged, so the atlas is never uploaded and loading_region
			// stays unplaced, but menu loading continues.
			Debug.e(e);
		}
	}
	
	private void loadMenuGraphics(){
		// Every asset named below, until the base path changes again, is read from gfx/menu/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "bg.png");
		menuButtonTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		// Each button picture is split into one column and two rows, giving two tiles of equal
		// height; the four buttons and two popup buttons are cut this way.
		menu_play_button = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuButtonTextureAtlas, activity, "button_1.png",1,2);
		menu_more_app_button = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuButtonTextureAtlas, activity, "button_2.png",1,2);
		menu_quit_button = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuButtonTextureAtlas, activity, "button_3.png",1,2);
		menu_sound_button = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuButtonTextureAtlas, activity, "button_sound.png",1,2);		
		menu_popup_rate_bg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuButtonTextureAtlas, activity, "g_rate_bg.png");
		menu_popup_text = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuButtonTextureAtlas, activity, "g_rate_popup.png");	
		menu_popup_rate_button = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuButtonTextureAtlas, activity, "g_rate_button.png",1,2);
		menu_popup_later_button = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuButtonTextureAtlas, activity, "g_rate_close.png",1,2);
				
		// Both atlases are packed before either is uploaded, so if packing the background atlas
		// throws, the button atlas is neither packed nor uploaded.
		try{
			menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0,1,1));
			menuButtonTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0,1,1));
			
			menuTextureAtlas.load();
			menuButtonTextureAtlas.load();
		}
		catch(ITextureAtlasBuilder.TextureAtlasBuilderException e){
			Debug.e(e);
		}
	}
	
	private void loadGameGraphics(){
		
		
		// The value returned here selects the puzzle picture and grid size in the switch below.
		int myLevel = myDB.lastLevelPlayIs(1);
		
		// Only game_bg.png comes from gfx/level/; the base path is switched to gfx/game/ before
		// any other file is named, so the order of these two settings matters.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/level/");		
		gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);		
		gameTwoTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		// Half the side length of the other two atlases, since it holds just one puzzle picture;
		// that picture must fit 512 by 512 pixels or the build below fails.
		gameThreeTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
		
		
		game_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "game_bg.png");
		
		// All later region files in this method resolve under gfx/game/, including the puzzle
		// pictures and the footer images after the switch.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");	
		g_game_over = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "g_game_over.png");
		g_refresh = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "g_refresh.png");
		g_level_completed = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "g_well_done.png");
		g_finish_level = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "g_finish_level.png");
		game_popup_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "g_popup_bg.png");
		game_popup_block = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTwoTextureAtlas, activity, "g_popup_block.png");
		game_popup_button = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTwoTextureAtlas, activity, "g_popup_button.png");
		g_last_level_completed = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTwoTextureAtlas, activity, "g_genius.png");			

		g_more = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTwoTextureAtlas, activity, "g_more.png");
		
		Log.e("my app","currentLevel = "+myLevel);
		// The level picks one of 20 picture files and a square grid. Levels 1 to 10 use pictures 1
		// to 10 in a 2 by 2 grid. Levels 11 to 20 use pictures 11 to 20 in a 3 by 3 grid. Levels
		// 21 to 30 reuse pictures 1 to 10 in a 4 by 4 grid, and levels 31 to 40 reuse pictures 11
		// to 20 in a 5 by 5 grid. For example, level 23 loads g_puzzle_3.jpg as 16 tiles plus the
		// whole picture as the hint.
		switch (myLevel) {		 
			case 1:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_1.jpg",2,2);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_1.jpg");		
				break;		    
			case 2:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_2.jpg",2,2);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_2.jpg");				
				break;
			case 3:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_3.jpg",2,2);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_3.jpg");				
				break;
			case 4:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_4.jpg",2,2);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_4.jpg");				
				break;
			case 5:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_5.jpg",2,2);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_5.jpg");				
				break;
				
			case 6:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_6.jpg",2,2);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_6.jpg");				
				break;
			case 7:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_7.jpg",2,2);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_7.jpg");	
				break;
			case 8:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_8.jpg",2,2);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_8.jpg");				
				break;
			case 9:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_9.jpg",2,2);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_9.jpg");				
				break;
			case 10:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_10.jpg",2,2);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_10.jpg");				
				break;
			
				
			//9puzzle
			case 11:
				// From here through level 20, three columns by three rows give nine tiles.
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_11.jpg",3,3);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_11.jpg");				
				break;
			case 12:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_12.jpg",3,3);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_12.jpg");	
				break;
			case 13:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_13.jpg",3,3);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_13.jpg");				
				break;
			case 14:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_14.jpg",3,3);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_14.jpg");				
				break;
			case 15:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_15.jpg",3,3);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_15.jpg");					
				break;
				
			case 16:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_16.jpg",3,3);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_16.jpg");						
				break;
			case 17:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_17.jpg",3,3);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_17.jpg");				
				break;
			case 18:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_18.jpg",3,3);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_18.jpg");				
				break;
			case 19:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_19.jpg",3,3);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_19.jpg");	
				break;
			case 20:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_20.jpg",3,3);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_20.jpg");				
				break;

			//16 puzzle
			case 21:
				// The same picture files as levels 1 to 10, now cut four by four into 16 tiles, so
				// each tile is a quarter of the picture's width.
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_1.jpg",4,4);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_1.jpg");	
				break;
			case 22:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_2.jpg",4,4);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_2.jpg");			
				break;
			case 23:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_3.jpg",4,4);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_3.jpg");	
				break;
			case 24:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_4.jpg",4,4);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_4.jpg");				
				break;
			case 25:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_5.jpg",4,4);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_5.jpg");				
				break;
				
			case 26:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_6.jpg",4,4);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_6.jpg");	
				break;
			case 27:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_7.jpg",4,4);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_7.jpg");	
				break;
			case 28:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_8.jpg",4,4);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_8.jpg");
				break;
			case 29:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_9.jpg",4,4);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_9.jpg");	
				break;
			case 30:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_10.jpg",4,4);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_10.jpg");				
				break;

				
			//25 puzzle
			case 31:
				// Pictures 11 to 20 are reused for levels 31 to 40, cut five by five into 25
				// tiles.
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_11.jpg",5,5);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_11.jpg");				
				break;
			case 32:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_12.jpg",5,5);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_12.jpg");				
				break;
			case 33:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_13.jpg",5,5);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_13.jpg");					
				break;
			case 34:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_14.jpg",5,5);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_14.jpg");	
				break;
			case 35:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_15.jpg",5,5);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_15.jpg");				
				break;
			case 36:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_16.jpg",5,5);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_16.jpg");				
				break;
				
			case 37:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_17.jpg",5,5);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_17.jpg");		
				break;
			case 38:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_18.jpg",5,5);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_18.jpg");					
				break;
			case 39:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_19.jpg",5,5);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_19.jpg");					
				break;
			case 40:
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_20.jpg",5,5);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_20.jpg");	
				break; 
			default: 
				// Any level outside 1 to 40, including 0 or a negative value, falls back to
				// picture 1 in a 4 by 4 grid, so g_icon_list and the hint are always assigned.
				g_icon_list  = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTwoTextureAtlas, activity, "g_puzzle_1.jpg",4,4);
				game_popup_img_hint  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameThreeTextureAtlas, activity, "g_puzzle_1.jpg");
				
		}
		
		// These footer, clock and control regions are added to the second atlas after the puzzle
		// tiles; all of them must fit into that 1024 by 1024 atlas together with the puzzle
		// picture, or its build throws.
		g_footer_block = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTwoTextureAtlas, activity, "g_footer_block.png");
		g_control_line = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTwoTextureAtlas, activity, "g_control_line.png");
		g_btn_back = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTwoTextureAtlas, activity, "g_btn_back.png");
		g_btn_left = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTwoTextureAtlas, activity, "g_btn_left.png");
		g_btn_zoom = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTwoTextureAtlas, activity, "g_btn_zoom.png");
		g_btn_right = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTwoTextureAtlas, activity, "g_btn_right.png");
		g_clock = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTwoTextureAtlas, activity, "g_clock.png");
		g_footer_1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTwoTextureAtlas, activity, "g_footer_1.png");
		g_footer_2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTwoTextureAtlas, activity, "g_footer_2.png");
		g_footer_3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTwoTextureAtlas, activity, "g_footer_3.png");
		// All three atlases are packed before any is uploaded; if one build throws, the atlases
		// after it are neither packed nor uploaded, and none of the three are uploaded.
		try{
			gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0,1,1));
			gameTwoTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0,1,1));
			gameThreeTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0,1,1));
			
			// Uploaded only after every build succeeded, so a packing failure leaves all three
			// game atlases off the GPU.
			gameTextureAtlas.load();
			gameTwoTextureAtlas.load();
			gameThreeTextureAtlas.load();
		}
		catch(ITextureAtlasBuilder.TextureAtlasBuilderException e){
			Debug.e(e);
		}
	}
	
	private void loadGameFonts(){
		// With this base path, the font file below resolves to font/font.ttf.
		FontFactory.setAssetBasePath("font/");
		// A 256 by 256 texture with premultiplied alpha holds the glyphs that the font renders on
		// demand; the font object keeps this texture, so no field is needed for it.
		ITexture fontGameTextAmountTexture = new BitmapTextureAtlas(activity.getTextureManager(),256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Size 40 with antialiasing, a white fill and a red stroke of width 0.
		fontGameTextAmount = FontFactory.createStrokeFromAsset(activity.getFontManager(),fontGameTextAmountTexture, 
		    		    activity.getAssets(),"font.ttf",40, true,Color.WHITE, 0f, Color.RED);
		
		// The font must be loaded before text using it is drawn, and unloadGameTextures releases
		// it.
		fontGameTextAmount.load();
	}
	
	private void loadMenuAudio(){
		try {
			// The mfx/ folder is written into each path here, because these factories are called
			// without setting a base path.
			backgroundMusic = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "mfx/bg_music.ogg");
			buttonClickSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "mfx/two_blocks.ogg");
	
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Creates each sound only once, so a reload on level change adds no new sound pool entries; the
	 * click sound from the menu is kept. If any file fails, the sounds after it stay null until the next load.
	 */
	private void loadGameAudio(){
		try {
			if (buttonClickSound == null) buttonClickSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "mfx/two_blocks.ogg");
			if (winnerSound == null) winnerSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "mfx/next_level.ogg");
			if (loseSound == null) loseSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "mfx/game_over.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Any exception is ignored. If the menu has never been loaded, the background atlas is null,
	 * the exception stops the call and the button atlas is not touched either.
	 */
	public void unloadMenuTextures(){
		try{
			menuTextureAtlas.unload();
			menuButtonTextureAtlas.unload();
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Uploads the same menu atlases again without repacking them; it has no catch, so calling it
	 * before loadMenuGraphics throws NullPointerException.
	 */
	public void loadMenuTextures(){
		menuTextureAtlas.load();
		menuButtonTextureAtlas.load();
	}
	
	/**
	 * Call this before the next loadGameResources, because that method replaces the atlas and font
	 * fields and this class then keeps no reference to the old ones.
	 */
	public void unloadGameTextures(){
		try{
			// The font is released first. If the font is null, the exception that follows is
			// ignored and none of the three atlases are unloaded.
			fontGameTextAmount.unload();
			
			gameTextureAtlas.unload();
			gameTwoTextureAtlas.unload();
			gameThreeTextureAtlas.unload();
		}catch(Exception e){
			
		}
	}

}
