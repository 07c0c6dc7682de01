package com.valrara.CarnaticMusic;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.MediaPlayer;
import android.support.v7.app.ActionBarActivity;
import android.view.GestureDetector;
import android.view.View;
import com.valrara.CarnaticMusic.service.PurchaseServiceListener;

/**
 * The two annotations affect only lint, not runtime behaviour. TargetApi(12) tells lint to assume
 * this class runs on API 12 or later, and SuppressLint("NewApi") hides every "API too new" warning
 * in the class, whatever the level. A call above the device's API level will therefore compile
 * without complaint but still fail at runtime unless a version check guards it. The activity
 * implements all the playback, touch, gesture and purchase listener interfaces itself, so it can
 * register itself as the listener for each of them.
 */
@SuppressLint("NewApi")
@TargetApi(12)
public class MediaplayerView extends ActionBarActivity implements MediaPlayer.OnBufferingUpdateListener, View.OnClickListener, View.OnTouchListener, MediaPlayer.OnCompletionListener, 
			GestureDetector.OnGestureListener,
			GestureDetector.OnDoubleTapListener,  PurchaseServiceListener
{
	public static String Alankaram[]={
		(("S   R   G   M   "+"|   G   R   "+"|   S   R   G   R   "+"|   S   R   G   M   ||\n")+
		("R   G   M   P   "+"|   M   G   "+"|   R   G   M   G   "+"|   R   G   M   P   ||\n")+
		("G   M   P   D   "+"|   P   M   "+"|   G   M   P   M   "+"|   G   M   P   D   ||\n")+
		("M   P   D   N   "+"|   D   P   "+"|   M   P   D   P   "+"|   M   P   D   N   ||\n")+
		("P   D   N   S\u02d9   "+"|   N   D   "+"|   P   D   N   D   "+"|   P   D   N   S\u02d9   ||\n")+
		("S\u02d9   N   D   P   "+"|   D   N   "+"|   S\u02d9   N   D   N   "+"|   S   N   D   P   ||\n")+
		("N   D   P   M   "+"|   P   D   "+"|   N   D   P   D   "+"|   N   D   P   M   ||\n")+
		("D   P   M   G   "+"|   M   P   "+"|   D   P   M   P   "+"|   D   P   M   G   ||\n")+
		("P   M   G   R   "+"|   G   M   "+"|   P   M   G   M   "+"|   P   M   G   R   ||\n")+
		("M   G   R   S   "+"|   R   G   "+"|   M   G   R   G   "+"|   M   G   R   S   ||")),((
		
		"S   R   G   R       "+"|   S   R      "+"|   S   R   G   M   ||\n")+
		("R   G   M   G     "+"|   R   G     "+"|   R   G   M   P   ||\n")+
		("G   M   P   M   "+"|   G   M    "+"|   G   M   P   D   ||\n")+
		("M   P   D   P    "+"|   M   P   "+"|   M   P   D   N   ||\n")+
		("P   D   N   D     "+"|   P   D    "+"|   P   D   N   S\u02d9   ||\n")+
		("S\u02d9   N   D   N     "+"|   S\u02d9   N    "+"|   S\u02d9   N   D   P   ||\n")+
		("N   D   P   D     "+"|   N   D    "+"|   N   D   P   M   ||\n")+
		("D   P   M   P    "+"|   D   P    "+"|   D   P   M   G   ||\n")+
		("P   M   G   M   "+"|   P   M    "+"|   P   M   G   R   ||\n")+
		("M   G   R   G     "+"|   M   G    "+"|   M   G   R   S   ||")),(
		("S   R     "+"|   S   R   G   M   ||\n")+
		("R   G    "+"|   R   G   M   P   ||\n")+
		("G   M   "+"|   G   M   P   D   ||\n")+
		("M   P   "+"|   M   P   D   N   ||\n")+
		("P   D    "+"|   P   D   N   S\u02d9   ||\n")+
		("S\u02d9   N    "+"|   S\u02d9   N   D   P   ||\n")+
		("N   D    "+"|   N   D   P   M   ||\n")+
		("D   P    "+"|   D   P   M   G   ||\n")+
		("P   M   "+"|   P   M   G   R   ||\n")+
		("M   G   "+"|   M   G   R   S   ||")),(
		("S   R   G       S   R       S   R          "+"|   G    "+"|   M   ,   ||\n")+
		("R   G   M       R   G       R   G       "+"|   M   "+"|   P   ,   ||\n")+
		("G   M   P       G   M       G   M   "+"|   P    "+"|   D   ,   ||\n")+
		("M   P   D       M   P       M   P   "+"|   D    "+"|   N   ,   ||\n")+
		("P   D   N       P   D       P   D       "+"|   N   "+"|   S\u02d9   ,   ||\n")+
		("S\u02d9   N   D       S\u02d9   N       S\u02d9   N      "+"|   D    "+"|   P   ,   ||\n")+
		("N   D   P       N   D       N   D       "+"|   P    "+"|   M   ,   ||\n")+
		("D   P   M       D   P       D   P      "+"|   M   "+"|   G   ,   ||\n")+
		("P   M   G       P   M       P   M    "+"|   G    "+"|   R   ,   ||\n")+
		("M   G   R       M   G       M   G     "+"|   R    "+"|   S   ,   ||")),(
		("S   R   G   "+"|   S   R   "+"|   G   M   ||\n")+
		("R   G   M   "+"|   R   G   "+"|   M   P   ||\n")+
		("G   M   P   "+"|   G   M   "+"|   P   D   ||\n")+
		("M   P   D   "+"|   M   P   "+"|   D   N   ||\n")+
		("P   D   N   "+"|   P   D   "+"|   N   S\u02d9   ||\n")+
		("S\u02d9   N   D   "+"|   S\u02d9   N   "+"|   D   P   ||\n")+
		("N   D   P   "+"|   N   D   "+"|   P   M   ||\n")+
		("D   P   M   "+"|   D   P   "+"|   M   G   ||\n")+
		("P   M   G   "+"|   P   M   "+"|   G   R   ||\n")+
		("M   G   R   "+"|   M   G   "+"|   R   S   ||")),(
		("S   R   ,   G   ,   "+"|   S   ,   R   G   ,   "+"|   M   ,   "+"|   M   ,   ||\n")+
		("R   G   ,   M   ,   "+"|   R   ,   G   M   ,   "+"|   P   ,   "+"|   P   ,   ||\n")+
		("G   M   ,   P   ,   "+"|   G   ,   M   P   ,   "+"|   D   ,   "+"|   D   ,   ||\n")+
		("M   P   ,   D   ,   "+"|   M   ,   P   D   ,   "+"|   N   ,   "+"|   N   ,   ||\n")+
		("P   D   ,   N   ,   "+"|   P   ,   D   N   ,   "+"|   S\u02d9   ,   "+"|   S\u02d9   ,   ||\n")+
		("S\u02d9   N   ,   D   ,   "+"|   S\u02d9   ,   N   D   ,   "+"|   P   ,   "+"|   P   ,   ||\n")+
		("N   D   ,   P   ,   "+"|   N   ,   D   P   ,   "+"|   M   ,   "+"|   M   ,   ||\n")+
		("D   P   ,   M   ,   "+"|   D   ,   P   M   ,   "+"|   G   ,   "+"|   G   ,   ||\n")+
		("P   M   ,   G   ,   "+"|   P   ,   M   G   ,   "+"|   R   ,   "+"|   R   ,   ||\n")+
		("M   G   ,   R   ,   "+"|   M   ,   G   R   ,   "+"|   S   ,   "+"|   S   ,   ||")),
		("S   R   G   M   ||\n"+
		"R   G   M   P   ||\n"+
		"G   M   P   D   ||\n"+
		"M   P   D   N   ||\n"+
		"P   D   N   S\u02d9   ||\n"+
		"S\u02d9   N   D   P   ||\n"+
		"N   D   P   M   ||\n"+
		"D   P   M   G   ||\n"+
		"P   M   G   R   ||\n"+
		"M   G   R   S   ||")
	};

	public static String SwarajathisLetters[]={
      "Ragam: Bilahari\n" + "Arohana:     S R2 G3 P D2 S\n" + "Avarohana: S N3 D2 P M1 G3 R2 S\n" + "Talam: Adi\n\n" +
      		"Pallavi:\n\nRaaraa Venugopa Baala Raajita Sadguna Jaya Sheela\n" +
      		"Anupallavi:\nSaarasaaksha Nera Memi Maarubaari Korvaleraa\n\n" +
      		"Charanam 1:\n\nNandagopaalaa Ne Nendu Pojaalaa Nee\nVindu Raaraa \n" +
      		"Palumaa Runugaa Ravamuna Nin Pilachina Palukavu Nalugakuraa\n" +
      		"Karivarada Marimarina Adharamugro Larakani Karamuga (Raaravenu)\n\n" +
      		"Charanam 3:\n\nRaa Nagadara Raa Murahara Raa Bhavahara Raaveraa\n" +
      		"Ee Maguvanu Ee Lalalanu Ee Sogasini Chekoraa\n" +
      		"Korikalim Pondaa Dendamu Neeyanda Cherenu Neechenta\n" +
      		"Maruvakuraa Karamulache Marimari Ninu Sharanane dara (Raaravenu)\n\n" +
      		
      		"S ,   r  G  P   D  S \tN D   |   P  d  p    m g  r s   r s   n  d    S ; \t||\n" +
      		"Raa-raa  Venu   gopa Baala \t  Raa jita   Sad-guna   Jaya Shee-    la-     \n\n"+
      		
      		"Anupallavi:\n\n" +
      		"S ,    r  G  P    M , g \tP    D | R  , s     N , d      P , m    G , r  \t||\n" +
      		"Saa-ra  saa  ksha Ne-ra \tMe mi \t Maa-ru     baa-ri    Ko-rva   le-raa     \n\n"+
      		
      		"Charanam 1:\n\n" +
      		"S ,  r    G   G  G  ; \t;  rg \t| P , p      P  P      P  ;   ;     dp  ||\n"+
      		"Nan-da\tgo paa laa-      -  Ne    Nen-du     Pojaa     laa -  -    Nee-   \n\n"+
      		
      		"S , s    S  S  g  r  s  n n d  P  |p d p m \tg  g  Rg  p  m g   r  s  r g||\n" +
      		"Vindu    Raaraa  Sadamala madi to  Mudamala   Raganaa   Keduruga  Gadiyara  \n"+
      		"\t\t(Raaravenu)\n\n"+
      		
      	        "Charanam 2:\n\n" +
      		"p  p P r  r   R  g  p m g  G  ; |  g p  m  g  m g  r s   r g  r  s   S ; \t||\n" +
      		"Palu maa Runugaa Ravamuna Nin-     Pilachina  Palukavu   Nalugaku   raa-    \n\n"+
      		
      		"r s  n  d   S ;  m g  r g \tP ; |  d  p   d   r  S ;r s  n  d  p m  g  r||\n" +
      		"Karivara    da - Marimari    naa-\t   A dha ramu gro - La raka ni Ka ra muga \n"+
      		"\t\t(Raaravenu)\n\n"+
      		
      		"Charanam 3:\n\n" +
      		"P  ; \t m g   r g D ;   m g  r g   |   P   ;  m g  r g     P   P  P  ; \t||\n" +
      		"Raa  Nagadara Raa \t Mu rahara \t    Raa - \tBhavahara   Raave  raa -      \n\n"+
      		
      		"G  ; \tr   s  n  d R ; r s   n d   | S   ;       r s n d       S   S   S  ;||\n" +
      		"Ee - \tMa guvanu Ee   Lala lanu \tEe  -       Sogasini     Cheko     raa    \n\n"+
      		
      		"G r s     R   R   R ;   R   - s n |   D  D \t   D ; \t P   m g     G   G \t||\n" +
      		"Korika   lim Pon  daa-  Den damu      Neeyan     da - \tCherenu  Neechen  \n\n"+
      		
      		"G  ;\ts r  g  d  P ;r  s  r  g    | \tS ;  g  r  s  n d  p - m g r s  -r g||\n" +
      		"ta - Maruvaku\traa-  Ka ramula\tche    Marimari Ninu  Shara     nane    dara  \n"+
      		"\t\t(Raaravenu)",
      		
      "Ragam: Khamas\n"+
        "Arohana:     S M1 G3 M1 P D2 N2 S\t\t||\n" +
        "Avarohana: S N2 D2 P M1 G3 R2 S\t\t||\n" +
        "Talam: Adi\n" +
        "Composer: Chinnakrishna Dasar\n\n" +
        
        "Pallavi:\n\n" +
        "sAmba shivAyanavE rAjitagiri\n" +
        "sAmbavI manOharA parAtparA krpAkarA shrI\n\n" +
        
        "Charanam 1:\n\n" +
        "nIvE guru daivambaniyE vELanu sEvimpucu sadA midini shiva\n\n" +
        
        "Charanam 2:\n\n" +
        "parama dayAnidhi vanucu maruvaka nA hrdayamuna\n" +
        "mahAdEva mahAprabhO sundara nayana suravara dAyaka bhavabhaya harashiva\n\n" +
        
        "Charanam 3:\n\n" +
        "sthira madurApuramuna varamulosagu haruni niratamunu dalaci\n\n"+
        
        "Charanam 4:\n\n" +
        "shrI shubhakara shashi makuTadhara jaya vijaya tripurahara\n" +
        "shrtajana lOladbhuta guNa shIlA krtanutapAlA patituni lOlA-\n" +
        "mudambala ranga padAbjamulanu padambujErcu pashupatini\n" +
        "gnyaanamudhyaanamu snaanamupaanamu\n" +
        "daanamumaanamu abhimaanamanucu\n" +
        "kanikaramunacaraNambulukanu\n" +
        "konushrutulannutula sharaNanucu (saamba)\n\n" +
        
        "Charanam 4: (khaNDa gati - 5 units per beat)\n\n" +
        
        "sAresAregu nI nAma mantram kOrinAnu nI pAdAmbuja mantram\n" +
        "dAsuDau cinni krSNuniki dikku nIvEyani shokkanAthuni nammukoni\n\n"+
        
        "Pallavi:\n\n" +
        "S  ;       S  N \t  D  P \t , m G   |    M ;       ;  G\t  M  P  \t          D  N \t||\n" +
        "S ,   r \t N ,  s \tD ,  n \tP , d \t|   M , p      M  ,  g\t M  ,  p          D , n \t||\n\n" +

        "Charanam 1:\n\n" +
        "S R \t   sn - N    S \u2013 n d\tD -N  \t|    dp-  P       D - mg    s M  -g       mp   dn  \t||\n\n" +

        "Charanam 2:\n\n" +
        "s  r  s    n    S  ;       n s-  n d       N ;   |    d n   d p     D ;       p d  p m\t     P  ;  \t||\n" +
        "s    s    s s     m m   m m    P  p p     D d d  |   n s n s    N  d p   d p    m g     m p  d n \t||\n\n" +

        "Charanam 3:\n\n" +
        "d s     n d     p m g m     P ;       p d n d   |    p m- g g     M ;       p n d n      d -p d n  \t||\n\n" +

        "Charanam 4:\n\n" +
        "S ; \t ; s n \t n d \u2013 d  p     p m m g  |   M ;       ;  p d       nd m-g  m p d n \t||\n" +
        "s m g s    S   S     s  r   s  s      N   N \t|  n s n d      D D      p d p m    P P    ||\n" +
        "s   M  m    g  P  p     m D d      p N n       | d R r        n S s     n s  n d \t  P ; \t||\n" +
        "M    p    m    P    d  p       D  n  d       N  s  n \t |  S  r  s      R  s n      s  r S       n d p m  ||\n" +
        "g m p d     n  s  n  r      S ;        s r n  s \t  |  d n   p d     M ;    d p m \u2013 g     m p d n \t||\n\n" +
        
        "Charanam 4: (khaNDa gati - 5 units per beat)\n\n" +
        "S r S     N d N      S  n    D     P ; , \t| P d N    D  p  M      P  m  G     M ; , \t||\n" +
        "M  g  M    P m P     D   p D    N d  N   | S r S     N d N \tS n  D      M p D   ||"
    };

	
	
}
