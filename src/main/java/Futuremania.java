/*
 * Runs a full-screen text adventure as a Processing sketch. Setup loads a font, images and two
 * audio players, then draws a start menu once. The integer page holds all game state: mouse clicks
 * and the space key change it, and from page 100 on, draw renders the matching dialogue screen
 * each frame. Space steps through the linear pages, while pages 102 and 108 wait for a click on
 * the left or right choice image, and page 108 leads to end page 200 or 300.
 */
import ddf.minim.AudioPlayer;
import ddf.minim.AudioSample;
import ddf.minim.Minim;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;

public class Futuremania extends PApplet {
// ================== images ==================
	
		//Chapitre I
	PImage imgFond; 
	/**
	 * Backdrop drawn first on every chapter page, also stretched to the screen size.
	 */
	PImage ground;
	PImage buttonmenu;
	PImage title; 
	PImage play; 
	PImage settings; 
	PImage quit;
	PImage backb;
	PImage titleop;
	/**
	 * Left choice image, drawn at 475,475; boutongame uses a click box at that position.
	 */
	PImage cha;
	PImage chb;
	/**
	 * Dialogue panel drawn at 175,50 behind the story text.
	 */
	PImage dial;
	
	
// ================== sons ==================
	
	//Chapitre I
	
	Minim minim; 
	AudioSample son1;
	AudioSample son2;
	
	/**
	 * Started in setup and closed by draw once the story begins.
	 */
	AudioPlayer welcome;
	AudioPlayer soundtrack;
	
// ================== menu + button ==================
	
	//Chapitre I
	
	// 0 = menu, 100-108 = chapitre I, 200 = perdu, 300 = gagne
	int page = 0 ;
	
	
	/**
	 * Created in setup at size 21; every text call draws with it.
	 */
	PFont story;
	
// ================== FullScreen size setting ==================
	
	public void settings() {
		// Processing requires fullScreen to be called in settings; afterwards width and height
		// equal the screen size that chargimag resizes the backgrounds to.
		fullScreen();
	}
	
	public void setup() {
		
		story = createFont("oxanium.ttf", 21);
		textFont(story);
		
		// Images and sounds must load before welcome.play and menuDemarrage run, because those
		// read the fields and the fields are null until loaded.
		chargimag();
		chargson();
		
		welcome.play();
		
		
		// The menu is drawn only here. draw paints nothing while page is 0, so this picture stays
		// on screen until a click changes page.
		menuDemarrage();
	}
	
	public void draw() {
		
		
		// This test also covers the end pages 200 and 300, which chapitreI draws too.
		if (page >= 100) {
			
			// These two calls run on every frame while page is at least 100, not only on the first
			// one.
			welcome.close();
			soundtrack.play();
			chapitreI();
		}
		
		
	}
	
	public void mouseClicked() {
		// Page 100 falls in neither branch, so clicks do nothing there. Pages 200 and 300 reach
		// boutongame, which changes nothing for them.
		if (page == 0)
			boutonDemarrage();
		
		else if (page > 100)
			boutongame();
		
	}
	
	public void keyPressed() {
		if (key == ' ') {
			// Steps 100 to 101 and 101 to 102. Page 102 is left out, so space does nothing until a
			// choice is clicked.
			if (page >= 100 && page <= 101) {
				page++;
			} else if (page == 103 || page == 104) {
				// Both answers to the first choice lead to the same page, 105.
				page = 105;
			} else if (page >= 105 && page <= 107) {
				// Steps 105 to 106, 106 to 107 and 107 to 108. Page 108 is left out, so the ending
				// can only come from a click.
				page++;
			}
				
		}
	}
	
	
// ================== Menu d'accuel ==================
	
	public void menuDemarrage() {//menu d'accueill
		if (page == 0) {
			image(imgFond, 0, 0);
			image(title, 275, 75);
			
			// Each button frame sits at the same corner as its click box in boutonDemarrage, and
			// the label image is drawn 50 right and 10 down inside it.
			image(buttonmenu, 1450, 330);
			image(play, 1500, 340);
			image(buttonmenu, 1450, 505);
			image(quit, 1500, 515);
			
			
		}
	}
	
	public void boutonDemarrage() {//boutton
		// Box 400 by 70 pixels starting at the play frame. The bounds are strict, so edge pixels
		// miss. The coordinates are fixed and do not scale with screen size. Example: a click at
		// 1600,360 sets page to 100.
		if (mouseX > 1450 && mouseX < 1850 && mouseY > 330 && mouseY < 400) {
			page = 100;
		}
		
		if (mouseX > 1450 && mouseX < 1850 && mouseY > 505 && mouseY < 575) {
			// Same box size at the quit frame, 175 pixels lower; a click inside ends the sketch.
			exit();
		}
	}
	
	// choix gauche (cha) ou droite (chb) aux pages 102 et 108
	public void boutongame() {
		// Box 300 by 50 at the left choice image. The page test lets the same region act
		// differently on each choice page: a click at 600,500 gives 103 on page 102, but 200 on
		// page 108.
		if (mouseX > 475 && mouseX < 775 && mouseY > 475 && mouseY < 525 && page == 102) {
			page = 103;
		}
		
		// Right choice box, 600 pixels to the right of the left one, matching where chb is drawn.
		if (mouseX > 1075 && mouseX < 1375 && mouseY > 475 && mouseY < 525 && page == 102) {
			page = 104;
		}
		
		if (mouseX > 475 && mouseX < 775 && mouseY > 475 && mouseY < 525 && page == 108) {
			page = 200;
		}
		
		if (mouseX > 1075 && mouseX < 1375 && mouseY > 475 && mouseY < 525 && page == 108) {
			page = 300;
		}
	}
	
// ================== chargement des images ==================
	
	public void chargimag() {//chargement des images
		imgFond = loadImage("images/back.jpg");
		// Resizing to width by height lets image(imgFond, 0, 0) fill the whole screen.
		imgFond.resize(width, height);
		
		ground = loadImage("images/game.jpg");
		ground.resize(width, height);
		
		title = loadImage("images/titre.png");
		play = loadImage("images/jouer.png");
		settings = loadImage("images/options.png");
		quit = loadImage("images/quitter.png");
		
		buttonmenu = loadImage("images/buttonmenu.png");
		backb = loadImage("images/retour.png");
		titleop = loadImage("images/titreoption.png");
		
		cha = loadImage("images/cha.png");
		chb = loadImage("images/chb.png");
		dial = loadImage("images/dial.png");
		
	}
	
// ================== chargement des sons ==================
	
	public void chargson() {//chargement des sons
		// Minim must be created with the sketch before loadFile can return players.
		minim = new Minim(this);
		welcome = minim.loadFile("music/settingwelcome.mp3");
		soundtrack = minim.loadFile("music/soundtrack.mp3");
	}
	
	
	public void chapitreI() {
		// Each page block redraws backdrop, panel and choice images. The full-screen ground image
		// covers the previous frame, because draw never clears the screen.
		if (page == 100) {
			image (ground, 0, 0);
			image (dial, 175, 50);
			image (cha, 475, 475);
			image (chb, 1075, 475);
			
			// Lines are placed from y 150 in steps of 25, with a 50 step marking a change of
			// speaker.
			text("01000001 01101100 01101100 01101111 00100000 01000011 01011000 00110011 01000110 00110101", 250, 150);
			text("00100000 01110100 01110101 00100000 01101101 01100101 00100000 01110010 01100101 01100011"
					+ " 01101111", 250 ,175);
			text("01101001 01110100 ??", 250, 200);
			text("...", 250, 250);
			text("01000001 01101100 01101100 01100101 01111010 00100000 01110010 01100101 01110000"
					+ " 01101111 01101110", 250, 300);
			text("01100100 !!",250 , 325);
			
			// Hint matching keyPressed, where space advances from page 100.
			text("(pressez espace pour continuer)", 250 , 400);
			
			
		}
		
		if (page == 101) {
			image (ground, 0, 0);
			
			image (dial, 175, 50);
			image (cha, 475, 475);
			image (chb, 1075, 475);
			
			text("Oh allez fonctionne quoi, pourquoi ces décodeurs ne marchent jamais !", 250, 150);
			text("Je répète encore une dernière fois... CX3V5 est ce que tu me reçois ?", 250, 175);
			
			text("... Oui, mais mon système est en très mauvais état... selon le rapport que je suis en train d'effectuer,", 250, 225);
			text("mes fonctions motrices ne sont fonctionnelle qu'a seulement 40%,", 250, 250);
			text("de plus mon système de géolocalisation ne répond pas.", 250, 275);
			
			text("Enfin ! oui en effet les derniers rapports de vos sonars indiquais qu'une énergie", 250, 325);
			text("inconnue venant de nul part est entrée en collision, depuis plus de nouvelle jusqu'a toi", 250, 350);
			
		}
		
		// Question page. A left click moves to 103 and a right click to 104, both handled in
		// boutongame.
		if (page == 102) {
			image (ground, 0, 0);
			
			image (dial, 175, 50);
			image (cha, 475, 475);
			image (chb, 1075, 475);
			
			text("Ma mémoire a du etre très gravement touché par l'impacte, je ne me rappelle de rien...", 250, 150);
			text("Rien du tout ? OK on va passer quelque test pour vérifier tout ca !", 250, 200);
			text("Quel est le nom de l'opération, pour laquel tu a été assigné ?", 250 ,225);
			
			text("(Je ne me rappel strictement de rien, lorsque je consulte mes données mis en cache,", 250 ,275);
			text("ou que je consulte ma mémoire, je ne trouve que des données corrompues...", 250 ,300);
			text("Ma mission est d'asservir les ordres que l'on me dicte si il a été donnée par un humain.", 250 ,325);
			text("Soit je dit la vérité stricte et je lui apporte la réponse que ma mémoire corrompue me donne,", 250 ,350);
			text("Soit j'invente un nom d'opération afin de répondre a la requête de l'humain.)", 250 ,375);
		}
		
		// Reached by the left choice; space moves on to 105.
		if (page == 103) {
				
			image (ground, 0, 0);
			
			image(dial, 175, 50);
			image (cha, 475, 475);
			image (chb, 1075, 475);
			
			text("Ok pas grave tu sera desactiver et reparer a ton retour sur terre !", 250, 150);
			text("Pour remplir ta base de donnee je vais te donner quelques infos.", 250, 175);
			
			text("Alors pour commencer tu appartiens a l'entreprise Futuremania,", 250, 225);
			text("C'est une nouvelle entreprise de colonie spaciale cree en 2203.", 250, 250);
			text("Aujourd'hui en ce Samedi 2 Fevrier 2222, ta mission etait d'acompagner un equipage", 250, 275);
			text("afin de pouvoir atterir et poser le pied pour la premiere fois sur Pluton.", 250, 300);
			
			text("Soit j'invente un nom d'opération afin de répondre a la requête de l'humain.)", 250 ,325);
			text("Comme tu peut constater, la mission est un echec, je vais te configurer une autre mission...", 250, 350);
		}
		
		// Reached by the right choice; space also moves on to 105, so both branches rejoin.
		if (page == 104) {
			image (ground, 0, 0);
			
			image(dial, 175, 50);
			image (cha, 475, 475);
			image (chb, 1075, 475);
			
			text("Tres etrange... le code ne correspond pas au tien, tu doit etre defaillant...", 250, 150);
			text("On reglera cela plus tard, note les infos que je vais te donner, cela pourrais t'etre utile.", 250, 175);
			
			text("Alors pour commencer tu appartiens a l'entreprise Futuremania,", 250, 225);
			text("C'est une nouvelle entreprise de colonie spaciale cree en 2203.", 250, 250);
			text("Aujourd'hui en ce Samedi 2 Fevrier 2052, ta mission etait d'acompagner un equipage", 250, 275);
			text("afin de pouvoir atterir et poser le pied pour la premiere fois sur Pluton.", 250, 300);
			
			text("Soit j'invente un nom d'opération afin de répondre a la requête de l'humain.)", 250 ,325);
			text("Comme tu peut constater, la mission est un echec, je vais te configurer une autre mission...", 250, 350);
		}
		
		if (page == 105) {
			image(ground, 0, 0);
			
			image(dial, 175, 50);
			image (cha, 475, 475);
			image (chb, 1075, 475);
			
			text("Pour commencer, trouve un moyen de stabiliser ton systeme, et de le reparer.", 250, 150);
			text("N'oublie pas de trouver des pieces neuves pour tes geolocalisateurs avant que tu soit a a plat.", 250, 175);
			
			text("krchkrhckkrchhrkch Bonne chance ! krchkrhkchrkhckhrhkh", 250, 200);
			text("*signal lost*", 250, 225);
			
			text("OK ok il faut reprendre le controle du système et du vaisseau... je vais commencer par mon check-up", 250, 275);
			
			text("*Analyse en cours######################################*", 250, 325);
			text("Capteur visuel et integrité des module graphique : 10%", 250, 350);
			text("Capteur sonore et integrité des module audio : 100%", 250, 375);
		}
		
		if (page == 106) {
			image(ground, 0, 0);
			
			image(dial, 175, 50);
			image (cha, 475, 475);
			image (chb, 1075, 475);
			
			text("*Analyse fonction vitale###############################*", 250, 150);
			text("Temperature interne : OK ", 250, 200);
			text("Etat processeur : OK", 250, 225);
			text("Fonction Motrice : OK", 250, 250);
			text("Memoire : Critique (Remplacement necessaire)", 250, 275);
			text("Batterie : Critique (Remplacement necessaire)", 250, 300);
			text("Fonction vitale : engagée", 250, 325);
			text("Temp avant extinction automatique : 36 heures", 250, 350);
		}
		
		if (page == 107) {
			image(ground, 0, 0);
			
			image(dial, 175, 50);
			image (cha, 475, 475);
			image (chb, 1075, 475);
			
			text("Bon mes composants visuel sont trop faible pour appercevoir quoi que ce soit,", 250, 150);
			text("Heureusement mes emetteurs sonore fonctionnent je vais pouvoir me deplacer avec"
					+ "des ultra-son", 250, 175);
			
			text("Selon les resultats qu'apportent mes capteurs je suis dans les restes du vaisseau mais mes detecteurs", 250, 225);
			text("d'analyse d'environment on repéré une forte présence de kerozen, un produit extrêmement inflamable.", 250, 250);
			
			text("Il doit y avoir des composant de rechange dans le cock-pit cependant malgres mes defaillance visuelles,", 250, 300);
			text("j'apercoit une source lumineuse d'une couleur tres etrange via le hublot, c'est peut etre du a la forte concentration", 250, 325);
			text("en kerozen, car si nous avons atteris sur Pluton, des aurores sub-atomiques peuvent faire leur apparition.", 250, 350);
		}
		
		// Final choice page. A left click leads to 200 and a right click to 300.
		if (page == 108) {
			image(ground, 0, 0);
			
			image(dial, 175, 50);
			image (cha, 475, 475);
			image (chb, 1075, 475);
			
			text("La presence de Kerozen est vraiment trop preocupante, je doit m'occuper de cette lumiaire et assurer ma stabilité", 250, 150);
			text("Ma mission avant tout je doit stabiliser mon systeme, je doit pas laisser des enevements exterieur corromprent ma mission.", 250, 200);
			
			text("Ce que je sais et ce que je suis sur, c'est que mon temp est compté, je doit choisir vite et bien.", 250, 250);
			text("Je pourrais me diriger vers la source lumineuse, rendu dehors je pourrais analyser l'état du vaisseau,", 250, 275);
			text("et tout cela en assurant ma sécurité !", 250, 300);
			
			text("*j'entend avec pression mon timer et des sons lourds autour de moi*", 250, 350);
		}
		
		// End page reached from the left choice on 108. No key or click handler changes page from
		// here.
		if (page == 200) {
			image(ground, 0, 0);
			
			image(dial, 175, 50);
			image (cha, 475, 475);
			image (chb, 1075, 475);
			
			
			text("Perdu tu a attraper le covid ! En effet bien que nous soyons dans l'espace, le covid a su muter et s'adapter aux nouveaux", 250, 150);
			text("environnement, appuie sur échap pour quitter le jeu ! IL FAUT RESTER CONFINE", 250, 175);
		}
		
		// End page reached from the right choice on 108; like 200, it stays until the sketch is
		// closed.
		if (page == 300) {
			image(ground, 0, 0);
			
			
			image(dial, 175, 50);
			image (cha, 475, 475);
			image (chb, 1075, 475);
			
			text("Gagner tu n'a pas attraper le covid ! En effet bien que nous soyons dans l'espace, le covid a su muter et s'adapter aux", 250, 150);
			text("nouveaux environnement, appuie sur échap pour quitter le jeu ! IL FAUT RESTER CONFINE", 250, 175);
		}
		
			
	}
	

	
	
	
// ================== Function principal ==================
	static public void main(String[] passedArgs) {
		// The sketch class name goes first, and any command-line arguments are appended after it
		// with concat before launching.
		String[] appletArgs = new String[] { "Futuremania" };
		if (passedArgs != null) {
			PApplet.main(concat(appletArgs, passedArgs));
		} else {
			PApplet.main(appletArgs);
		}
	}
}
