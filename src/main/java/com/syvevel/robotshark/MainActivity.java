/*
 * Runs a side-scrolling game on one surface view. A background thread redraws the whole screen in
 * a loop, while the activity's touch and key handlers flip shared boolean flags that the loop
 * reads to decide which screens to draw and animate. The screens run intro, then menu, then game,
 * with about, scores and a quit prompt as overlays. Most transitions are chains of per-frame slide
 * or fade steps, each setting the next flag when it finishes. Lifecycle callbacks start and stop
 * the render thread and the looping music, and save and load keep the best score, games played and
 * milestone counters in shared preferences.
 */
package com.syvevel.robotshark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

public class MainActivity extends Activity implements View.OnTouchListener {
	Vibrator vibrator;
	Canvas c;
	OurView v;
	Paint paint = new Paint();
	MediaPlayer audio;
	int width, height;
	/**
	 * These flags are the whole screen state: the touch handler, the key handler and the frame
	 * loop itself set them, and the render thread reads them every frame. Several can be true at
	 * once. Game is set once the intro ends and is never cleared, so the game scene keeps drawing
	 * behind the menu, about and scores overlays.
	 */
	private boolean Setup = true, SharkUp = false, SharkDown = false, Intro= true, Update = false, Menu = false,  Game = false, GameOver = false, Touch = false, MoveIn = false, MoveOut = false, LogoY=false, Box1=false, Box2 = false, Box3 = false, Box4 = false, Play = false, About = false, Info = false, Gmail = false, Facebook = false, Twitter = false, GPlay = false, Show = false, SharkNum = true, EnemySpeed = false, MoveOutInfo = false, MoveInInfo = false;
	private boolean Scores = false, OpenScores = false, ScoresAlpha = false, Question = false, Music = true, ScoreNot = false, Extra = false;
	/**
	 * oceanX and oceanX2 are the left edges of the two scrolling background copies. box1 to box4
	 * are the vertical offsets of the four menu buttons: height when hidden, height*6/16 at rest.
	 * x1 to y2 only hold the last arguments passed to dist.
	 */
	private int oceanX, oceanX2, box1, box2, box3, box4,x1,x2,y1,y2;
	/**
	 * logoY slides between -height/2 and 0. sharkNum drives the shark animation. plusPos is the
	 * index of the most recently used popup slot.
	 */
	private int logoY, lives, score, intro, coinsNum, virusNum, plusPos, sharkNum, games, score100, score200, score300;
	/**
	 * gmail, facebook, twitter and gplay are the top edges of the four about columns: height when
	 * hidden, 0 when shown. scoreNot is the fade counter for the milestone text and scoreNotTemp
	 * the milestone being shown. extra counts toward the next extra-life roll, and extraBoo is 1
	 * while a pickup heart is on screen.
	 */
	private int gmail, facebook, twitter, gplay, scoresAlpha, scoreNotTemp, scoreNot, extra, extraBoo, extraY, extraNum;
	float mouseXD, mouseXU, mouseXM, mouseYD, mouseYU, mouseYM;
	private float enemySpeed;
	private float extraX;
	private float sharkY;
	Bitmap logo, heart, heart2, sand, coin1, coin2, coin3, coin4, coin5, coin6, coin7,coin8, coin9, coin10, oceanT, ocean, ocean2T, ocean2, sharkT, shark, shark2T, shark2, shark3T, shark3, pause, pauseT, play, playT, musicOn, musicOnT, musicOff, musicOffT, exit, exitT, logoT, heartT, heart2T, virusT, virus, virus2T, virus2, coin1T, coin2T, coin3T, coin4T, coin5T, coin6T, coin7T,coin8T, coin9T, coin10T, sandT;
	/**
	 * enemyNum is read once in onCreate to size every per-enemy array, so changing it afterwards
	 * would leave the loops indexing past the arrays' ends.
	 */
	private int enemyNum=7,enemySize, bestScore;
	float[] virusX;
	/**
	 * These are parallel arrays. Index i of virusX, virusY and viruses describes one virus, and
	 * the same index of the coin arrays describes one coin. viruses[i] and coins[i] are 1 while
	 * the item is shown and 0 once it is hit or collected. plus[k] is 0 for a free popup slot, 1
	 * for a "+1" and 2 for a "-1". livesBoo[k] is 1 while heart k is held, and livesAlpha[k] is
	 * its drawn opacity.
	 */
	Integer[] virusY, coinsY, viruses, coins, plus, plusX, plusY, plusTime, livesBoo, livesAlpha;
	float[] coinsX;
	public static final int DefaultInt = 0;
	public static final int DefaultGames = 0;

	/**
	 * Decodes every image at its native size and sets the starting counters. Scaling waits for the
	 * render thread's first frame, because width and height are only known once a canvas is
	 * locked. The render thread is started by onResume, which runs after this method.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Fullscreen
		if (Build.VERSION.SDK_INT < 16) {
		    // The fullscreen window flag is only set below API level 16.
		    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		v = new OurView(this);
		v.setOnTouchListener(this);
		paint.setColor(getResources().getColor(R.color.White));
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		// The player loops but is not started here. It starts when the intro ends, when music is
		// toggled on, or in onRestart.
		audio=MediaPlayer.create(MainActivity.this, R.raw.android);
	    audio.setLooping(true);
	    bestScore=0;
	    
	    // Source bitmaps, scaled once the surface size is known
	    sharkT=BitmapFactory.decodeResource(this.getResources(), R.drawable.shark4);
	    shark2T=BitmapFactory.decodeResource(this.getResources(), R.drawable.shark5);
	    shark3T=BitmapFactory.decodeResource(this.getResources(), R.drawable.shark6);
	    oceanT=BitmapFactory.decodeResource(this.getResources(), R.drawable.ocean);
	    ocean2T=BitmapFactory.decodeResource(this.getResources(), R.drawable.ocean);
	    virusT=BitmapFactory.decodeResource(this.getResources(), R.drawable.virus);
	    virus2T=BitmapFactory.decodeResource(this.getResources(), R.drawable.virus2);
	    coin1T=BitmapFactory.decodeResource(this.getResources(), R.drawable.coin1);
	    coin2T=BitmapFactory.decodeResource(this.getResources(), R.drawable.coin2);
	    coin3T=BitmapFactory.decodeResource(this.getResources(), R.drawable.coin3);
	    coin4T=BitmapFactory.decodeResource(this.getResources(), R.drawable.coin4);
	    coin5T=BitmapFactory.decodeResource(this.getResources(), R.drawable.coin5);
	    coin6T=BitmapFactory.decodeResource(this.getResources(), R.drawable.coin6);
	    coin7T=BitmapFactory.decodeResource(this.getResources(), R.drawable.coin7);
	    coin8T=BitmapFactory.decodeResource(this.getResources(), R.drawable.coin8);
	    coin9T=BitmapFactory.decodeResource(this.getResources(), R.drawable.coin9);
	    coin10T=BitmapFactory.decodeResource(this.getResources(), R.drawable.coin10);
	    sandT=BitmapFactory.decodeResource(this.getResources(), R.drawable.sand);
	    logoT=BitmapFactory.decodeResource(this.getResources(), R.drawable.logo);
	    heartT=BitmapFactory.decodeResource(this.getResources(), R.drawable.heart5);
	    heart2T=BitmapFactory.decodeResource(this.getResources(), R.drawable.heart6);
	    pauseT=BitmapFactory.decodeResource(this.getResources(), R.drawable.pause);
	    playT=BitmapFactory.decodeResource(this.getResources(), R.drawable.play);
	    exitT=BitmapFactory.decodeResource(this.getResources(), R.drawable.exit);
	    musicOnT=BitmapFactory.decodeResource(this.getResources(), R.drawable.musicon);
	    musicOffT=BitmapFactory.decodeResource(this.getResources(), R.drawable.musicoff);
	    
		// lives starts at 3 to match the three heart slots drawn in the HUD.
		oceanX=0; enemyNum=7; score=0; lives=3; intro=0; coinsNum=0; virusNum=0; plusPos=0; sharkNum=0; games=0; scoresAlpha=0; scoreNotTemp=0; scoreNot=0; score300=0;score200=0;score100=0; extraX=0; extraY=0; extraNum=0; extra=0; extraBoo=0;
		virusX = new float[enemyNum];
		virusY = new Integer[enemyNum];
		coinsX = new float[enemyNum];
		coinsY = new Integer[enemyNum];
		viruses = new Integer[enemyNum];
		coins = new Integer[enemyNum];
		
		// Twenty popup slots, all cleared below so the draw loop treats them as free.
		plus = new Integer[20];
		plusX = new Integer[20];
		plusY = new Integer[20];
		plusTime = new Integer[20];
		livesBoo = new Integer[3]; livesAlpha = new Integer[3];
		int i;
		for(i=0;i<20;i++){
			plus[i]=0; plusX[i]=0; plusY[i]=0; plusTime[i]=0;
		}
		for(i=0;i<3;i++){
			livesBoo[i]=1;
			livesAlpha[i]=255;
			
		}
		
		// Saved stats are loaded before the view becomes the content, so the scores screen and
		// best-score check see stored values from the first frame.
		load(v);
		setContentView(v);
	}
	
	protected void onPause() {
		super.onPause();
		// Blocks until the render thread leaves its loop (see pause in OurView).
		v.pause();
	}

	protected void onResume() {
		super.onResume();
		v.resume();
	}
	
	protected void onStop(){
		// Music is paused when the activity is hidden. onRestart restarts it only if music is
		// enabled and the intro is over, so it never starts during the splash.
		audio.pause();
		super.onStop();
	}

	protected void onRestart(){
		super.onRestart();
		if(Music&&!Intro){
			audio.start();
		}
	}

	protected void onDestroy(){
		// After release the player cannot be started or paused again, so nothing may touch audio
		// once this has run.
		audio.release();
		super.onDestroy();
	}
	
	/**
	 * Truncates each coordinate to int, stores them in x1..y2 and returns the Euclidean distance
	 * truncated to int. For example, (0,0) and (3,4) give 5. The collision tests compare this
	 * value with a radius.
	 */
	public int dist(float x1, float y1, float x2, float y2){
		this.x1 = (int) x1; this.x2 = (int) x2;
		this.y1 = (int) y1; this.y2 = (int) y2;
		
		return (int)(Math.sqrt(Math.pow((this.x2-this.x1), 2)+Math.pow((this.y2-this.y1), 2)));
	}

	/**
	 * On the about screen, back starts the column slide-out unless the slide-in is still running.
	 * On the scores screen, it starts the menu slide-in directly. The back key never reaches
	 * super.onKeyDown; other keys get the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean result = false;
	    if ( (keyCode == KeyEvent.KEYCODE_BACK) )
	    {
	    	if(Info&&!MoveInInfo){
	    		MoveOutInfo=true;
	    		// Setting Gmail restarts the slide-out chain at the first column.
	    		Gmail=true;
	    	}
	    	if(Scores){
	    		MoveIn = true;
				Menu = true;
				LogoY = true;
				Touch = false;
				Scores=false;
	    	}
	    	
	    }
        else
	    {
	        result = super.onKeyDown(keyCode, event);
	    }

	    return result;
	}
	
/**
 * The surface view's run method is the render loop, and pause and resume own its thread. isItOk is
 * volatile so that a stop request written on the UI thread is seen by the loop.
 */
public class OurView extends SurfaceView implements Runnable{
	
	Thread t = null;
	SurfaceHolder holder;
	volatile boolean isItOk = false;
	
	public OurView(Context context){
		super(context);
		holder = getHolder();
		
	}

	/**
	 * Each pass locks the canvas, reads its size into width and height, and clears it to white. It
	 * then draws the active screens in a fixed order (intro, game, menu, about, scores, quit
	 * prompt), so later ones paint over earlier ones, and posts the frame. While the surface is
	 * invalid the loop spins without drawing, and it exits after the pass in which isItOk turns
	 * false.
	 */
	public void run() {
		
		while(isItOk==true){
			if(!holder.getSurface().isValid()){
				continue;
			}
			
			c = holder.lockCanvas();
			width=c.getWidth();
			height=c.getHeight();
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			c.drawARGB(255, 255, 255, 255);// Make background default
			
			if(Setup){
				// Runs on the first frame only and derives every size from the surface. At width
				// 800 and height 480: enemySize is 40, the base speed is 6 px per frame, the logo
				// starts at -240, and all buttons and about columns start at 480, just below the
				// screen.
				oceanX2=width; sharkY=height/2; enemySpeed=width/120; enemySize=width/20; logoY=-height/2; box4=height; box3=height; box2=height; box1=height; gplay=height; twitter=height; facebook=height; gmail=height;
				shark=Bitmap.createScaledBitmap(sharkT, width/5, height/5, true);
				shark2=Bitmap.createScaledBitmap(shark2T, width/5, height/5, true);
				shark3=Bitmap.createScaledBitmap(shark3T, width/5, height/5, true);
				ocean=Bitmap.createScaledBitmap(oceanT, width, height, true);
				ocean2=Bitmap.createScaledBitmap(ocean2T, width, height, true);
				virus=Bitmap.createScaledBitmap(virusT, enemySize, enemySize, true);
				virus2=Bitmap.createScaledBitmap(virus2T, enemySize, enemySize, true);
				coin1=Bitmap.createScaledBitmap(coin1T, enemySize, enemySize, true);
				coin2=Bitmap.createScaledBitmap(coin2T, enemySize, enemySize, true);
				coin3=Bitmap.createScaledBitmap(coin3T, enemySize, enemySize, true);
				coin4=Bitmap.createScaledBitmap(coin4T, enemySize, enemySize, true);
				coin5=Bitmap.createScaledBitmap(coin5T, enemySize, enemySize, true);
				coin6=Bitmap.createScaledBitmap(coin6T, enemySize, enemySize, true);
				coin7=Bitmap.createScaledBitmap(coin7T, enemySize, enemySize, true);
				coin8=Bitmap.createScaledBitmap(coin8T, enemySize, enemySize, true);
				coin9=Bitmap.createScaledBitmap(coin9T, enemySize, enemySize, true);
				coin10=Bitmap.createScaledBitmap(coin10T, enemySize, enemySize, true);
				sand=Bitmap.createScaledBitmap(sandT, width, height, true);
				logo=Bitmap.createScaledBitmap(logoT, width, height, true);
				heart=Bitmap.createScaledBitmap(heartT, enemySize, enemySize, true);
				heart2=Bitmap.createScaledBitmap(heart2T, enemySize, enemySize, true);
				pause=Bitmap.createScaledBitmap(pauseT, enemySize, enemySize, true);
				play=Bitmap.createScaledBitmap(playT, enemySize, enemySize, true);
				exit=Bitmap.createScaledBitmap(exitT, enemySize, enemySize, true);
				musicOn=Bitmap.createScaledBitmap(musicOnT, enemySize, enemySize, true);
				musicOff=Bitmap.createScaledBitmap(musicOffT, enemySize, enemySize, true);
				
				int i;
				// Viruses are staggered three enemy widths apart beyond the right edge, and each
				// coin sits two widths after its virus. At width 800 with enemySize 40, viruses
				// start at 800, 920, 1040 and coins at 880, 1000, 1120.
				for(i=0;i<enemyNum;i++){
					virusX[i]=width+enemySize*3*i; coinsX[i]=width+(enemySize*3*i+enemySize*2);
					// The raw y lies between height/8-enemySize and height*9/8-enemySize and is
					// then clamped to [height/4, height-enemySize]. At height 480 with enemySize
					// 40, the raw range is 20 to 500 and the clamped range is 120 to 440.
					virusY[i]=(int)(Math.floor (Math.random()*(height)-enemySize+height/8)); coinsY[i]=(int)(Math.floor (Math.random()*(height)-enemySize+height/8));
					viruses[i]=1; coins[i]=1;
					if (virusY[i]<=height/4)
					{
					  virusY[i]=height/4;
					}
					else if (virusY[i]>=height-enemySize)
					{
					  virusY[i]=height-enemySize;
					}
					if (coinsY[i]<=height/4)
					{
					  coinsY[i]=height/4;
					}
					else if (coinsY[i]>=height-enemySize)
					{
					  coinsY[i]=height-enemySize;
					}
				}
				
				Setup = false;
			}
			
			if(Intro ){
				// The splash lasts 300 frames. It then switches on the game and starts the menu
				// slide-in, and starts the music only if it is enabled.
				intro++;
				if (intro>=300){
					intro=0;
					Game=true;
					Menu = true;
					MoveIn = true;
					LogoY=true;
					if(Music){
				    	audio.start();
				    }
					Intro=false;
				}
				
				paint.setColor(getResources().getColor(R.color.Blue));
				c.drawRect(0,0,width,height, paint);
				paint.setColor(getResources().getColor(R.color.White));
				paint.setTextSize(width/18);
				c.drawText("brightfin", width/2, height/2, paint);
				
			}
			// The scene draws whether or not Update is set. Update only gates movement, so a
			// paused game or a menu still shows a frozen background.
			if(Game){
			//draw scene
				c.drawBitmap(ocean, oceanX, 0, null);
				c.drawBitmap(ocean2, oceanX2, 0, null);
				c.drawBitmap(sand, 0, 0, null);
				
				//make ocean move
				oceanX=oceanX-width/240;
				oceanX2=oceanX2-width/240;
				if(oceanX<=-width){
					oceanX=width;
				}
				if(oceanX2<=-width){
					oceanX2=width;
				}
				
				//draw shark
				if (sharkNum<=0){
				  SharkNum = true;
				}
				else if (sharkNum>=30){
				  SharkNum = false;
				}
				if (SharkNum == true){
				  sharkNum++;
				}
				else{
				  sharkNum--;
				}
				if (sharkNum>=0 && sharkNum<10){
				  c.drawBitmap(shark, 0, sharkY, null);
				}
				else if (sharkNum>=10 && sharkNum<20){
				  c.drawBitmap(shark2, 0, sharkY, null);
				}
				else if (sharkNum>=20 && sharkNum<=30){
				  c.drawBitmap(shark3, 0, sharkY, null);
				}
				
				//shark move function
				if(Update){
				// While a touch is held the shark moves height/64 per frame (7 px at height 480,
				// by integer division).
				if (SharkUp==true){
				  sharkY=sharkY-height/64;
				}						
				if (SharkDown==true){
				  sharkY=sharkY+height/64;
				}
				}
				// The clamp keeps the shark between height/4-height/20 and height-height/6, which
				// is 96 and 400 at height 480. It runs even while paused.
				if (sharkY<=height/4-height/20){
				  sharkY=height/4-height/20;
				}
				else if (sharkY>=height-height/6){
				  sharkY=height-height/6;
				}
				
				//move coins
				int i;
				// For each index, the loop moves, respawns and draws coin i, the extra-life heart
				// and virus i.
				for(i=0;i<enemyNum;i++){
					if(Update){
					coinsX[i]=coinsX[i]-enemySpeed;
					}
					// Once an item passes -enemySize it returns to the right edge with a new
					// clamped y and is shown again, whether or not it was collected.
					if(coinsX[i]<=-enemySize){
						coins[i]=1;
						coinsX[i]=width;
						coinsY[i]=(int)(Math.floor (Math.random()*(height)-enemySize+height/8));
						if (coinsY[i]<=height/4)
						{
							coinsY[i]=height/4;
						}
						else if (coinsY[i]>=height-enemySize)
						{
							coinsY[i]=height-enemySize;
						}
						
					}
					
					//draw coins
					if(coins[i]==1){
						// coinsNum is shared by all coins and advances once per shown coin per
						// frame. With seven coins shown it moves 7 per frame, so the ten-step
						// animation speeds up as more coins are visible.
						coinsNum++;
						if(coinsNum>=0&&coinsNum<10){
							c.drawBitmap(coin1, coinsX[i], coinsY[i], null);
						}
						else if(coinsNum>=10&&coinsNum<20){
							c.drawBitmap(coin2, coinsX[i], coinsY[i], null);
						}
						else if(coinsNum>=20&&coinsNum<30){
							c.drawBitmap(coin3, coinsX[i], coinsY[i], null);
						}
						else if(coinsNum>=30&&coinsNum<40){
							c.drawBitmap(coin4, coinsX[i], coinsY[i], null);
						}
						else if(coinsNum>=40&&coinsNum<50){
							c.drawBitmap(coin5, coinsX[i], coinsY[i], null);
						}
						else if(coinsNum>=50&&coinsNum<60){
							c.drawBitmap(coin6, coinsX[i], coinsY[i], null);
						}
						else if(coinsNum>=60&&coinsNum<70){
							c.drawBitmap(coin7, coinsX[i], coinsY[i], null);
						}
						else if(coinsNum>=70&&coinsNum<80){
							c.drawBitmap(coin8, coinsX[i], coinsY[i], null);
						}
						else if(coinsNum>=80&&coinsNum<90){
							c.drawBitmap(coin9, coinsX[i], coinsY[i], null);
						}
						else if(coinsNum>=90&&coinsNum<100){
							c.drawBitmap(coin10, coinsX[i], coinsY[i], null);
						}
						else if (coinsNum>=100){
							coinsNum=0;
						}
						
					}
					
					//move extra lives
					if(lives==1){
						// This block runs inside the per-enemy loop, so it runs enemyNum (7) times
						// per frame. extra gains 7 per frame while playing, and a 1-in-50 roll
						// (only 25 out of 0..49 wins) happens about every 9 frames while lives is
						// 1. The /enemyNum below cancels the seven passes, so the heart moves about
						// enemySpeed per frame.
						if(Update){
						extra++;
						}
						if(extra>=60){
							extraNum=(int)(Math.floor (Math.random()*50));
							if(extraNum==25){
								extraBoo=1;
								extraX=width;
								extraY=(int)(Math.floor (Math.random()*(height)-enemySize+height/8));
								if (extraY<=height/4)
								  {
									extraY=height/4;
								  }
								  else if (extraY>=height-enemySize)
								  {
									extraY=height-enemySize;
								  }
							}
							extra=0;
						}
						if(Update){
						extraX=extraX-enemySpeed/enemyNum;
						}
						if(extraX<=-enemySize){
							extraX=width;
							extraBoo=0;
						}
						
						//draw extra lives
						if(extraBoo==1){
							c.drawBitmap(heart, extraX, extraY, null);
						}
					}
					
					
					//move viruses
					if(Update){
					virusX[i]=virusX[i]-enemySpeed;
					}
					if(virusX[i]<=-enemySize){
						viruses[i]=1;
						virusX[i]=width;
						virusY[i]=(int)(Math.floor (Math.random()*(height)-enemySize+height/8));
						if (virusY[i]<=height/4)
						  {
							virusY[i]=height/4;
						  }
						  else if (virusY[i]>=height-enemySize)
						  {
							virusY[i]=height-enemySize;
						  }
					}
					
					//draw viruses
					if(viruses[i]==1){
						// virusNum is shared in the same way. It alternates the two virus images
						// at 30 and wraps at 60.
						virusNum++;
						if(virusNum>=0&&virusNum<30){
							c.drawBitmap(virus, virusX[i], virusY[i], null);
						}
						else if(virusNum>=30&&virusNum<=60){
							c.drawBitmap(virus2, virusX[i], virusY[i], null);
						}
						if (virusNum>=60){
							virusNum=0;
						}
					}
					
					
				}
				//collide extra lives with player
				for(i=0;i<4;i++){
								
					// Pickup uses the same four probe points as the virus test. It only counts
					// while fewer than three lives are held. It marks slot lives as held and
					// opaque before incrementing, which restores the most recently lost heart.
					if(dist(width/20*i+width/40,sharkY+height/11,extraX+enemySize/2,extraY+enemySize/2)<=width/50+enemySize/2
							&&extraBoo==1&&lives<3){ //calculating distance between two point
						livesBoo[lives]=1;
						livesAlpha[lives]=255;
						lives++;
						extraBoo=0;
					}
				}
				
				
				//collisions
				for(i=0;i<4;i++){
					for(int j=0;j<enemyNum;j++){
						if(viruses[j]==1&&lives>0&&dist(width/20*i+width/40,sharkY+height/11,virusX[j]+enemySize/2,virusY[j]+enemySize/2)<=width/50+enemySize/2){ //calculating distance between two point
							// Clearing the flag on the first hit stops the other probes in the
							// same frame from counting this virus again.
							viruses[j]=0;
							lives--;
							plusPos++;
							// lives is decremented before it is used as an index. A hit at 3 lives
							// fades heart 2, then heart 1, then heart 0.
							livesBoo[lives]=0;
							if(plusPos>=9){
								plusPos=0;
							}
							plus[plusPos]=2;
							plusX[plusPos]=(int)virusX[j];
							plusY[plusPos]=virusY[j];
							
							vibrator.vibrate(30);
							
							//switch to game over
							if(lives<=0){
								// Zero lives counts a finished game, saves the stats, freezes
								// movement and brings in the menu with the game-over panel.
								games++;
								save(v);
								Update=false;
								Menu=true;
								GameOver=true;
								MoveIn=true;
								LogoY=true;
							}
						}
						// Coins use a lower probe row (sharkY+height/10) and a wider radius,
						// width/40 + enemySize/2, which is 40 px at width 800.
						if(coins[j]==1&&dist(width/20*i+width/40,sharkY+height/10,coinsX[j]+enemySize/2,coinsY[j]+enemySize/2)<=width/40+enemySize/2){ //calculate distance between two point
							
							coins[j]=0;
							score++;
							plusPos++;
							if(plusPos>=9){
								plusPos=0;
							}
							plus[plusPos]=1;
							plusX[plusPos]=(int)coinsX[j];
							plusY[plusPos]=coinsY[j];
							// Every tenth coin raises the speed once. Scores of 100, 200 and 300
							// bump their counters and start the fading milestone text.
							if(score%10==0){
								EnemySpeed=true;
							}
							if(score==100){
								score100++;
								scoreNotTemp=score;
								scoreNot=0;
								ScoreNot=true;
							}
							else if(score==200){
								score200++;
								scoreNotTemp=score;
								scoreNot=0;
								ScoreNot=true;
							}
							else if(score==300){
								score300++;
								scoreNotTemp=score;
								scoreNot=0;
								ScoreNot=true;
							}
						}
					}
				}
				
				
				//draw score notification
				if(ScoreNot){
					// The text alpha is 255-scoreNot, stepping by 5, so the fade ends after 51
					// frames.
					scoreNot=scoreNot+5;
					if(scoreNot>=255){
						ScoreNot=false;
					}
					paint.setARGB(255-scoreNot, 0, 255, 0);
					c.drawText(scoreNotTemp+ "pts!", width/2, height/2, paint);
				}
				//increase enemy speed
				if(EnemySpeed){
					// Each raise adds a tenth of the base speed, and the base comes from integer
					// width/120. At width 800 the speed goes 6, 6.6, 7.2 and so on.
					enemySpeed=(float)(enemySpeed+(width/120*0.1));
					EnemySpeed=false;
				}
				
				//draw plus position
				for(i=0;i<10;i++){
					if(plus[i]==1){
						plusTime[i]++;
						plusY[i]=plusY[i]-height/128;
						
						if(plusTime[i]>=30){
							plus[i]=0;
							plusTime[i]=0;
						}
						paint.setColor(getResources().getColor(R.color.Yellow));
						paint.setTextSize(width/24);
						c.drawText("+1", plusX[i], plusY[i], paint);
						
						
					}
					if(plus[i]==2){
						plusTime[i]++;
						plusY[i]=plusY[i]-height/128;
						
						if(plusTime[i]>=30){
							plus[i]=0;
							plusTime[i]=0;
						}
						paint.setColor(getResources().getColor(R.color.Red));
						paint.setTextSize(width/24);
						c.drawText(-1+"", plusX[i], plusY[i], paint);
						
					}
				}
				
				//GUI
				if(!Menu&&!Info&&!Scores){
				paint.setColor(getResources().getColor(R.color.Black));
				paint.setTextSize(width/18);
				c.drawText(score+"", width/2, height/10, paint);
				
				for(i=0;i<3;i++){
					// The heart2 images are drawn under the hearts as a backdrop, so a lost heart
					// fades out over them.
					c.drawBitmap(heart2, i*enemySize+width/16*13, height/18, null);
					}
				for(i=0;i<3;i++){
					if(livesBoo[i]==0){
						// A lost heart loses 10 alpha per frame down to a floor of 1, which takes
						// about 26 frames from 255.
						livesAlpha[i]=livesAlpha[i]-10;
						if(livesAlpha[i]<=1){
							livesAlpha[i]=1;
						}
					}
					
					paint.setAlpha(livesAlpha[i]);
					c.drawBitmap(heart, i*enemySize+width/16*13, height/18, paint);
				}
				c.drawBitmap(exit, 5, 5, null);
				// The musicOff image is drawn while music is on, and musicOn while it is off.
				if (Music){
					c.drawBitmap(musicOff, enemySize+10, 5, null);
				}
				else{
					c.drawBitmap(musicOn, enemySize+10, 5, null);
				}
				if (Update){
					c.drawBitmap(pause, enemySize*2+15, 5, null);
				}
				else{
					c.drawBitmap(play, enemySize*2+15, 5, null);
				}
				}
				
			
			if(Menu){
				//Animate menu
				if(MoveIn){
					if(LogoY){
						logoY=logoY+height/32;
						if(logoY>=0){
							logoY=0;
							Box1=true;
							LogoY=false;
						}
					}
					if(Box1){
						box1=box1-height/12;
						if(box1<=height/16*6){
							box1=height/16*6;
							Box2=true;
							Box1=false;
						}
					}
					if(Box2){
						box2=box2-height/12;
						if(box2<=height/16*6){
							box2=height/16*6;
							Box3=true;
							Box2=false;
						}
					}
					if(Box3){
						box3=box3-height/12;
						if(box3<=height/16*6){
							box3=height/16*6;
							Box4=true;
							Box3=false;
						}
					}
					if(Box4){
						box4=box4-height/12;
						if(box4<=height/16*6){
							box4=height/16*6;
							Touch=true;
							Box4=false;
							MoveIn=false;
						}
					}
					
				}
				// Slide-out reverses the chain. When the last button reaches the bottom, the
				// pending choice runs. Play resets lives, shark position and score and starts
				// movement, About opens the columns, and OpenScores opens the overlay. Then the
				// menu closes.
				if(MoveOut){
					if(LogoY){
						logoY=logoY-height/32;
						if(logoY<=-height/2){
							logoY=-height/2;
							Box1=true;
							LogoY=false;
						}
					
					}
					if(Box1){
						box1=box1+height/12;
						if(box1>=height){
							box1=height;
							Box2=true;
							Box1=false;
						}
					
					}
					if(Box2){
						box2=box2+height/12;
						if(box2>=height){
							box2=height;
							Box3=true;
							Box2=false;
						}
					
					}
					if(Box3){
						box3=box3+height/12;
						if(box3>=height){
							box3=height;
							Box4=true;
							Box3=false;
						}
					
					}
					if(Box4){
						box4=box4+height/12;
						if(box4>=height){
							box4=height;
							if(Play){
							lives=3;
							sharkY=height/2;
							score=0;
							Touch=false;
							Update=true;
							GameOver=false;
							Play=false;
							}
							else if(About){
								Info=true;
								MoveInInfo=true;
								Gmail=true;
								About=false;
								
							}
							if(OpenScores){
								Scores=true;
								ScoresAlpha=true;
								scoresAlpha=0;
								OpenScores=false;
							}
							Menu=false;
							Box4=false;
							MoveOut=false;
						}
					
					}
					
				}
				
				//draw scene
				
				c.drawBitmap(logo, 0, logoY, null);
				if (Music){
					c.drawBitmap(musicOff, 5, 5, null);
				}
				else{
					c.drawBitmap(musicOn, 5, 5, null);
				}
				paint.setColor(getResources().getColor(R.color.White));
				c.drawRect(width/8*5, box1, width/8*5+width/4, box1+height/8, paint);
				paint.setColor(getResources().getColor(R.color.DarkBlue));
				paint.setTextSize(width/20);
				c.drawText("Play", width/4*3, box1+height/11+1, paint);
				paint.setColor(getResources().getColor(R.color.White));
				c.drawRect(width/8*5, box2+height/8, width/8*5+width/4, box2+height/8*2, paint);
				paint.setColor(getResources().getColor(R.color.DarkBlue));
				c.drawText("About", width/4*3, box2+height/11+height/8+1, paint);
				paint.setColor(getResources().getColor(R.color.White));
				c.drawRect(width/8*5, box3+height/8*2, width/8*5+width/4, box3+height/8*3, paint);
				paint.setColor(getResources().getColor(R.color.DarkBlue));
				c.drawText("Scores", width/4*3, box3+height/11+height/8*2+1, paint);
				paint.setColor(getResources().getColor(R.color.White));
				c.drawRect(width/8*5, box4+height/8*3, width/8*5+width/4, box4+height/8*4, paint);
				paint.setColor(getResources().getColor(R.color.DarkBlue));
				c.drawText("Website", width/4*3, box4+height/11+height/8*3+1, paint);
				
				// The best score is saved only when beaten. After that bestScore equals score, so
				// later frames of this panel do not save again.
				if(GameOver==true){
					if(score>bestScore){
						bestScore=score;
						save(v);
					}
					paint.setARGB(200, 6, 45, 72);
					c.drawRect(width/8, box1, width/8*5, box1+height/8*4, paint);
					paint.setColor(getResources().getColor(R.color.White));
					paint.setTextSize(width/20);
					// Each row is offset by its button's distance from rest (boxN - height*6/16),
					// so the panel text slides together with the buttons.
					c.drawText("Score:", width/8*3, (box1-height/16*6)+height/2-height/26-1, paint);
					c.drawText(score+"", width/8*3, (box2-height/16*6)+height/2+width/20-height/26-1, paint);
					c.drawText("Best Score:", width/8*3, (box3-height/16*6)+height/4*3-height/26-1, paint);
					c.drawText(bestScore+"", width/8*3, (box4-height/16*6)+height/4*3+width/20-height/26-1, paint);
		            // update text with new score 
					
				}
			}
			}
			if(Info){
				// The four columns rise height/10 per frame, one after another. The last one to
				// arrive sets Touch so the column taps become active.
				if(MoveInInfo){
					if(Gmail){
						gmail=gmail-height/10;
						if(gmail<=0){
							gmail=0;
							Facebook=true;
							Gmail=false;
						}
					}
					if(Facebook){
						facebook=facebook-height/10;
						if(facebook<=0){
							facebook=0;
							Twitter=true;
							Facebook=false;
						}
					}
					if(Twitter){
						twitter=twitter-height/10;
						if(twitter<=0){
							twitter=0;
							GPlay=true;
							Twitter=false;
						}
					}
					if(GPlay){
						gplay=gplay-height/10;
						if(gplay<=0){
							gplay=0;
							Touch=true;
							GPlay=false;
							MoveInInfo=false;
						}
					}
					
				}
				// Slide-out drops the columns in the same order. When the last one is down, it
				// closes the about screen and starts the menu slide-in.
				if(MoveOutInfo){
					if(Gmail){
						gmail=gmail+height/10;
						if(gmail>=height){
							gmail=height;
							Facebook=true;
							Gmail=false;
						}
					}
					if(Facebook){
						facebook=facebook+height/10;
						if(facebook>=height){
							facebook=height;
							Twitter=true;
							Facebook=false;
						}
					}
					if(Twitter){
						twitter=twitter+height/10;
						if(twitter>=height){
							twitter=height;
							GPlay=true;
							Twitter=false;
						}
					}
					if(GPlay){
						gplay=gplay+height/10;
						if(gplay>=height){
							gplay=height;
							MoveIn=true;
							Menu=true;
							LogoY = true;
							Touch = false;
							GPlay=false;
							MoveOutInfo=false;
							Info=false;
						}
					}
					
				}
				paint.setColor(getResources().getColor(R.color.Gmail));
				c.drawRect(0, gmail, width/4, height, paint);
				paint.setColor(getResources().getColor(R.color.Facebook));
				c.drawRect(width/4, facebook, width/2, height, paint);
				paint.setColor(getResources().getColor(R.color.Twitter));
				c.drawRect(width/2, twitter, width/4*3, height, paint);
				paint.setColor(getResources().getColor(R.color.GooglePlay));
				c.drawRect(width/4*3, gplay, width, height, paint);
				
				paint.setColor(getResources().getColor(R.color.GmailRed));
				c.drawText("Gmail", width/8, gmail+height/2, paint);
				paint.setColor(getResources().getColor(R.color.White));
				c.drawText("Facebook", width/8*3, facebook+height/2, paint);
				c.drawText("Twitter", width/8*5, twitter+height/2, paint);
				c.drawText("More...", width/8*7, gplay+height/2, paint);
				
			}
			if(Scores){
				// The dark overlay fades in 5 alpha per frame up to 180, about 36 frames, under
				// the stats text.
				if(ScoresAlpha){
					scoresAlpha=scoresAlpha+5;
					if(scoresAlpha >= 180){
						scoresAlpha=180;
						ScoresAlpha=false;
					}
				}
				paint.setARGB(scoresAlpha, 0, 0, 0);
				c.drawRect(0, 0, width, height, paint);
				paint.setColor(getResources().getColor(R.color.White));
				c.drawText("Scores", width/2, height/8, paint);
				c.drawText("Games played: "+games, width/2, height/8*2, paint);
				c.drawText("Best Score: "+bestScore, width/2, height/8*3, paint);
				c.drawText("Score 100: "+score100, width/2, height/8*4, paint);
				c.drawText("Score 200: "+score200, width/2, height/8*5, paint);
				c.drawText("Score 300: "+score300, width/2, height/8*6, paint);
			}
			
			// The quit prompt is a dark overlay with Yes on the lower left and No on the lower
			// right, matching the halves tested in onTouch.
			if(Question){
				
				
				paint.setARGB(180, 0, 0, 0);
				c.drawRect(0, 0, width, height, paint);
				paint.setColor(getResources().getColor(R.color.White));
				
				paint.setTextSize(width/22);
				c.drawText("Are you sure you want to end this game?", width/2, height/2, paint);
				c.drawText("Yes", width/4, height/3*2, paint);
				c.drawText("No", width/4*3, height/3*2, paint);
				
				
			}
			// Whenever the menu is showing, the prompt is cleared so it cannot stay drawn over the
			// menu.
			if(Menu){
				Question=false;
			}
			
			
			// The canvas must be unlocked and posted every pass, or the next lockCanvas cannot
			// succeed.
			holder.unlockCanvasAndPost(c);
			
			
		}
		
	}
	// Every thread starts at the run method and stops once run returns.
	
	public void pause(){
		// Clearing the flag ends the loop after its current pass. join waits for that, so the
		// thread is finished before onPause returns and t can be dropped.
		isItOk = false;
		try {
			t.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		t = null;
		
	}
	
	public void resume(){
		// A new thread is made on every resume, because a finished thread cannot be started again.
		isItOk = true;
		t = new Thread(this);
		t.start(); // start method call run method
		
	}
	
	}

	/**
	 * Down and move events steer the shark toward the half of the screen being touched. Up
	 * releases the steering and runs the tap tests. A tap counts only if both the down and up
	 * points fall inside the same rectangle. Menu buttons are tested at their resting positions
	 * and also require Touch.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent me) {
		switch (me.getAction()){
			
			case MotionEvent.ACTION_DOWN:
				mouseXD = me.getX();
				mouseYD = me.getY();
				if(mouseYD>=0&&mouseYD<=height/2){
					SharkUp = true;
				}
				else if(mouseYD>height/2&&mouseYD<=height){
					SharkDown = true;
				}
				break;
			case MotionEvent.ACTION_UP:
				mouseXU = me.getX();
				mouseYU = me.getY();
				SharkDown = false;
				SharkUp = false;
				// The Play button spans width*5/8 to width*7/8 across and height*6/16 to
				// height*6/16+height/8 down. Enemies, speed, hearts and animation reset right
				// away, while lives and score reset when the slide-out ends.
				if(mouseXD>=width/8*5&&mouseXD<=width/8*5+width/4&&mouseYD>=height/16*6&&mouseYD<=height/16*6+height/8&&
						mouseXU>=width/8*5&&mouseXU<=width/8*5+width/4&&mouseYU>=height/16*6&&mouseYU<=height/16*6+height/8&&
						Menu&&Touch){
					Play=true;
					MoveOut = true;
					LogoY = true;
					
					sharkNum=0;
					SharkNum=true;
					enemySpeed=width/120;
					int i;
					for(i=0;i<enemyNum;i++){
						virusX[i]=width+enemySize*3*i; coinsX[i]=width+(enemySize*3*i+enemySize*2);
						virusY[i]=(int)(Math.floor (Math.random()*(height)-enemySize+height/8)); coinsY[i]=(int)(Math.floor (Math.random()*(height)-enemySize+height/8));
						viruses[i]=1; coins[i]=1;
						if (virusY[i]<=height/4)
						{
						  virusY[i]=height/4;
						}
						else if (virusY[i]>=height-enemySize)
						{
						  virusY[i]=height-enemySize;
						}
						if (coinsY[i]<=height/4)
						{
						  coinsY[i]=height/4;
						}
						else if (coinsY[i]>=height-enemySize)
						{
						  coinsY[i]=height-enemySize;
						}
					}
					for(i=0;i<3;i++){
						livesBoo[i]=1;
						livesAlpha[i]=255;
					}
				}
				// This top-left corner is the music toggle while the menu is up. The player is
				// started or paused to match the new value of Music.
				if(Menu&&Touch&&
						mouseXD>=0&&mouseXD<=enemySize+5&&mouseYD>=0&&mouseYD<=enemySize*2&&
							mouseXU>=0&&mouseXU<=enemySize+5&&mouseYU>=0&&mouseYU<=enemySize*2){
					if(Music){
						Music=false;
					}
					else{
						Music=true;
					}
					if(Music){
						audio.start();
					}
					else{
						audio.pause();
					}
				}
				// During play the same corner is the exit icon. It freezes movement and raises the
				// quit prompt.
				if(mouseXD>=0&&mouseXD<=enemySize+5&&mouseYD>=0&&mouseYD<=enemySize*2&&
						mouseXU>=0&&mouseXU<=enemySize+5&&mouseYU>=0&&mouseYU<=enemySize*2&&
						!Menu&&!Info&&!Question&&!Scores){
					Update=false;
					Question=true;
					
				}
				if (Question){
					if(mouseXD>=0&&mouseXD<=width/2&&mouseYD>=height/2&&mouseYD<=height&&
							mouseXU>=0&&mouseXU<=width/2&&mouseYU>=height/2&&mouseYU<=height){
						// Yes returns to the menu and moves every enemy and coin back to its
						// staggered start beyond the right edge.
						MoveIn = true;
						Menu = true;
						LogoY=true;
						Touch=false;
						int i;
						for(i=0;i<enemyNum;i++){
							virusX[i]=width+enemySize*3*i; coinsX[i]=width+(enemySize*3*i+enemySize*2);
						}
						Question=false;
					}
					if(mouseXD>=width/2&&mouseXD<=width&&mouseYD>=height/2&&mouseYD<=height&&
							mouseXU>=width/2&&mouseXU<=width&&mouseYU>=height/2&&mouseYU<=height){
						// No resumes movement.
						Update=true;
						Question=false;
						
					}
					
					
				}
				
				if(mouseXD>=enemySize+10&&mouseXD<=enemySize*2+10&&mouseYD>=0&&mouseYD<=enemySize*2&&
						mouseXU>=enemySize+10&&mouseXU<=enemySize*2+10&&mouseYU>=0&&mouseYU<=enemySize*2&&!
						Menu&&!Info&&!Question&&!Scores){
					if(Music){
						Music=false;
					}
					else{
						Music=true;
					}
					if(Music){
						audio.start();
					}
					else{
						audio.pause();
					}
				}
				// The third top-left icon toggles Update, which pauses or resumes all movement.
				if(mouseXD>=enemySize*2+15&&mouseXD<=enemySize*3+10&&mouseYD>=0&&mouseYD<=enemySize*2&&
						mouseXU>=enemySize*2+15&&mouseXU<=enemySize*3+10&&mouseYU>=0&&mouseYU<=enemySize*2&&!
						Menu&&!Info&&!Question&&!Scores){
					if(Update){
						Update=false;
					}
					else{
						Update=true;
					}
					
				}
				if(mouseXD>=width/8*5&&mouseXD<=width/8*5+width/4&&mouseYD>=height/16*6+height/8&&mouseYD<=height/16*6+height/8*2&&
						mouseXU>=width/8*5&&mouseXU<=width/8*5+width/4&&mouseYU>=height/16*6+height/8&&mouseYU<=height/16*6+height/8*2&&
						Menu&&Touch){
					MoveOut = true;
					LogoY = true;
					About=true;
					
					
				}
				if(mouseXD>=width/8*5&&mouseXD<=width/8*5+width/4&&mouseYD>=height/16*6+height/8*2&&mouseYD<=height/16*6+height/8*3&&
						mouseXU>=width/8*5&&mouseXU<=width/8*5+width/4&&mouseYU>=height/16*6+height/8*2&&mouseYU<=height/16*6+height/8*3&&
						Menu&&Touch){
					MoveOut = true;
					LogoY = true;
					OpenScores=true;
					
					
				}
				// The fourth menu button opens the web page at once, with no slide-out.
				if(mouseXD>=width/8*5&&mouseXD<=width/8*5+width/4&&mouseYD>=height/16*6+height/8*3&&mouseYD<=height/16*6+height/8*4&&
						mouseXU>=width/8*5&&mouseXU<=width/8*5+width/4&&mouseYU>=height/16*6+height/8*3&&mouseYU<=height/16*6+height/8*4&&
						Menu&&Touch){
					
					
					OpenWebsite(v);
				}
				// Each quarter-width column of the about screen launches its own intent: email,
				// two social pages, and the store listing.
				if(Info){
					if(mouseXD>=0&&mouseXD<=width/4&&mouseYD>=0&&mouseYD<=height&&
							mouseXU>=0&&mouseXU<=width/4&&mouseYU>=0&&mouseYU<=height&&Touch){
						
						SendEmail(v);
					}
					if(mouseXD>=width/4&&mouseXD<=width/2&&mouseYD>=0&&mouseYD<=height&&
							mouseXU>=width/4&&mouseXU<=width/2&&mouseYU>=0&&mouseYU<=height&&Touch){
						OpenFacebook(v);
					}
					if(mouseXD>=width/2&&mouseXD<=width/4*3&&mouseYD>=0&&mouseYD<=height&&
							mouseXU>=width/2&&mouseXU<=width/4*3&&mouseYU>=0&&mouseYU<=height&&Touch){
						OpenTwitter(v);
					}
					if(mouseXD>=width/4*3&&mouseXD<=width&&mouseYD>=0&&mouseYD<=height&&
							mouseXU>=width/4*3&&mouseXU<=width&&mouseYU>=0&&mouseYU<=height&&Touch){
						OpenSyvevel(v);
					}
				}
				
				break;
			case MotionEvent.ACTION_MOVE:
				mouseXM = me.getX();
				mouseYM = me.getY();
				// While dragging, steering follows the finger across the screen midline.
				if(mouseYM>=0&&mouseYM<=height/2){
					SharkUp = true;
					SharkDown = false;
				}
				else if(mouseYM>height/2&&mouseYM<=height){
					SharkUp = false;
					SharkDown = true;
				}
				break;
		}
		
		// Returning true consumes the event so that move and up events keep arriving after the
		// down.
		return true;
	}
	
	
	/**
	 * Writes the five stat counters to the private "MyData" preferences. commit writes
	 * synchronously, and this runs on the render thread.
	 */
	public void save(View v)
	{
	SharedPreferences pref = getSharedPreferences("MyData",MODE_PRIVATE);
	SharedPreferences.Editor editor = pref.edit();
	//Store the variables in the SharedPreferences
	editor.putInt("bestScore",bestScore);
	editor.putInt("games",games);
	editor.putInt("score100",score100);
	editor.putInt("score200",score200);
	editor.putInt("score300",score300);
	//Commit the edits!
	editor.commit();
	}
	
	public void load(View v)
	{
		// Missing keys read as 0, so the first launch starts with empty stats.
		SharedPreferences pref = getSharedPreferences("MyData",MODE_PRIVATE);
		bestScore=pref.getInt("bestScore",DefaultInt);
		games=pref.getInt("games",DefaultGames);
		score100=pref.getInt("score100",DefaultInt);
		score200=pref.getInt("score200",DefaultInt);
		score300=pref.getInt("score300",DefaultInt);
	}

	public void delete(View v)
	{
	// Clears every stored stat and shows a long toast.
	SharedPreferences pref = getSharedPreferences("MyData",MODE_PRIVATE);
	SharedPreferences.Editor editor = pref.edit();
	editor.clear();
	editor.commit();
	Toast.makeText(MainActivity.this, "Values have been deleted.", Toast.LENGTH_LONG).show();
	}

	/**
	 * Builds a send intent with one recipient, a fixed subject and a blank body, wraps it in a
	 * chooser titled "Send Email", and starts the chooser.
	 */
	public void SendEmail(View v) 
	{
		//Create the intent
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		//Fill it with Data
		emailIntent.setData(Uri.parse("mailto:"));

		String[] to={"contact@brightfin.example"};
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, to);
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "From 'Robot Shark' app");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, " ");
		emailIntent.setType("message/rfc822");
		Intent chooser = Intent.createChooser(emailIntent, "Send Email");
		startActivity(chooser);
	}
	
	public void OpenFacebook (View v)
	{
		// Opens a fixed web address with ACTION_VIEW.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/Brightfin-Studio/1234567890"));
		Intent.createChooser(intent, "Facebook");
		startActivity(intent);
	}
	
	public void OpenWebsite (View v)
	{
		// Opens a fixed web address with ACTION_VIEW.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.brightfin-games.example"));
		Intent.createChooser(intent, "Robot Shark");
		startActivity(intent);
	}
	
	public void OpenSyvevel (View v)
	{
		// Opens the store's developer page with ACTION_VIEW.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Brightfin+Studio"));
		Intent.createChooser(intent, "Google Play");
		startActivity(intent);
	}
	
	public void OpenRate (View v)
	{
		// Opens this app's store listing with ACTION_VIEW.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.syvevel.robotshark"));
		Intent.createChooser(intent, "Google Play");
		startActivity(intent);
	}

	public void OpenTwitter (View v)
	{
		// Opens a fixed social page with ACTION_VIEW.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/brightfinstudio"));
		Intent.createChooser(intent, "Twitter");
		startActivity(intent);
		}




}
