-- The lesson database: one table per category. Row n (rowid n) is lesson n. Mp3 is the
-- lesson's key and shown name, Url its audio, DownloadFlag '0' until it is downloaded.
CREATE TABLE Sarali_Varisai_in_4_kattai (Mp3 TEXT, Url TEXT, DownloadFlag TEXT);
INSERT INTO Sarali_Varisai_in_4_kattai (Mp3, Url, DownloadFlag) VALUES
  ('Sarali_1', 'http://lessons.example/carnatic/audio/Sarali_1.mp3', '0'),
  ('Sarali_2', 'http://lessons.example/carnatic/audio/Sarali_2.mp3', '0'),
  ('Sarali_3', 'http://lessons.example/carnatic/audio/Sarali_3.mp3', '0'),
  ('Sarali_4', 'http://lessons.example/carnatic/audio/Sarali_4.mp3', '0'),
  ('Sarali_5', 'http://lessons.example/carnatic/audio/Sarali_5.mp3', '0'),
  ('Sarali_6', 'http://lessons.example/carnatic/audio/Sarali_6.mp3', '0'),
  ('Sarali_7', 'http://lessons.example/carnatic/audio/Sarali_7.mp3', '0'),
  ('Sarali_8', 'http://lessons.example/carnatic/audio/Sarali_8.mp3', '0'),
  ('Sarali_9', 'http://lessons.example/carnatic/audio/Sarali_9.mp3', '0'),
  ('Sarali_10', 'http://lessons.example/carnatic/audio/Sarali_10.mp3', '0'),
  ('Sarali_11', 'http://lessons.example/carnatic/audio/Sarali_11.mp3', '0'),
  ('Sarali_12', 'http://lessons.example/carnatic/audio/Sarali_12.mp3', '0'),
  ('Sarali_13', 'http://lessons.example/carnatic/audio/Sarali_13.mp3', '0'),
  ('Sarali_14', 'http://lessons.example/carnatic/audio/Sarali_14.mp3', '0');
CREATE TABLE Janta_Varisai_in_4_kattai (Mp3 TEXT, Url TEXT, DownloadFlag TEXT);
INSERT INTO Janta_Varisai_in_4_kattai (Mp3, Url, DownloadFlag) VALUES
  ('Janta_1', 'http://lessons.example/carnatic/audio/Janta_1.mp3', '0'),
  ('Janta_2', 'http://lessons.example/carnatic/audio/Janta_2.mp3', '0'),
  ('Janta_3', 'http://lessons.example/carnatic/audio/Janta_3.mp3', '0'),
  ('Janta_4', 'http://lessons.example/carnatic/audio/Janta_4.mp3', '0'),
  ('Janta_5', 'http://lessons.example/carnatic/audio/Janta_5.mp3', '0'),
  ('Janta_6', 'http://lessons.example/carnatic/audio/Janta_6.mp3', '0'),
  ('Janta_7', 'http://lessons.example/carnatic/audio/Janta_7.mp3', '0'),
  ('Janta_8', 'http://lessons.example/carnatic/audio/Janta_8.mp3', '0'),
  ('Janta_9', 'http://lessons.example/carnatic/audio/Janta_9.mp3', '0');
CREATE TABLE Dhatu_Varisai_in_4_kattai (Mp3 TEXT, Url TEXT, DownloadFlag TEXT);
INSERT INTO Dhatu_Varisai_in_4_kattai (Mp3, Url, DownloadFlag) VALUES
  ('Dhatu_Varisai_1', 'http://lessons.example/carnatic/audio/Dhatu_Varisai_1.mp3', '0'),
  ('Dhatu_Varisai_2', 'http://lessons.example/carnatic/audio/Dhatu_Varisai_2.mp3', '0'),
  ('Dhatu_Varisai_3', 'http://lessons.example/carnatic/audio/Dhatu_Varisai_3.mp3', '0'),
  ('Dhatu_Varisai_4', 'http://lessons.example/carnatic/audio/Dhatu_Varisai_4.mp3', '0'),
  ('Dhatu_Varisai_5', 'http://lessons.example/carnatic/audio/Dhatu_Varisai_5.mp3', '0'),
  ('Dhatu_Varisai_6', 'http://lessons.example/carnatic/audio/Dhatu_Varisai_6.mp3', '0'),
  ('Dhatu_Varisai_7', 'http://lessons.example/carnatic/audio/Dhatu_Varisai_7.mp3', '0'),
  ('Dhatu_Varisai_8', 'http://lessons.example/carnatic/audio/Dhatu_Varisai_8.mp3', '0'),
  ('Dhatu_Varisai_9', 'http://lessons.example/carnatic/audio/Dhatu_Varisai_9.mp3', '0'),
  ('Dhatu_Varisai_10', 'http://lessons.example/carnatic/audio/Dhatu_Varisai_10.mp3', '0'),
  ('Dhatu_Varisai_11', 'http://lessons.example/carnatic/audio/Dhatu_Varisai_11.mp3', '0'),
  ('Dhatu_Varisai_12', 'http://lessons.example/carnatic/audio/Dhatu_Varisai_12.mp3', '0'),
  ('Dhatu_Varisai_13', 'http://lessons.example/carnatic/audio/Dhatu_Varisai_13.mp3', '0'),
  ('Dhatu_Varisai_14', 'http://lessons.example/carnatic/audio/Dhatu_Varisai_14.mp3', '0');
CREATE TABLE Thara_Sthayi_Varisai_in_4_kattai (Mp3 TEXT, Url TEXT, DownloadFlag TEXT);
INSERT INTO Thara_Sthayi_Varisai_in_4_kattai (Mp3, Url, DownloadFlag) VALUES
  ('Melsthayi_1', 'http://lessons.example/carnatic/audio/Melsthayi_1.mp3', '0'),
  ('Melsthayi_2', 'http://lessons.example/carnatic/audio/Melsthayi_2.mp3', '0'),
  ('Melsthayi_3', 'http://lessons.example/carnatic/audio/Melsthayi_3.mp3', '0'),
  ('Melsthayi_4', 'http://lessons.example/carnatic/audio/Melsthayi_4.mp3', '0'),
  ('Melsthayi_5', 'http://lessons.example/carnatic/audio/Melsthayi_5.mp3', '0');
CREATE TABLE Mandhra_Sthayi_Varisai_in_4_kattai (Mp3 TEXT, Url TEXT, DownloadFlag TEXT);
INSERT INTO Mandhra_Sthayi_Varisai_in_4_kattai (Mp3, Url, DownloadFlag) VALUES
  ('Mandhra_1', 'http://lessons.example/carnatic/audio/Mandhra_1.mp3', '0'),
  ('Mandhra_2', 'http://lessons.example/carnatic/audio/Mandhra_2.mp3', '0'),
  ('Mandhra_3', 'http://lessons.example/carnatic/audio/Mandhra_3.mp3', '0'),
  ('Mandhra_4', 'http://lessons.example/carnatic/audio/Mandhra_4.mp3', '0');
CREATE TABLE Alankaras_in_4_kattai (Mp3 TEXT, Url TEXT, DownloadFlag TEXT);
INSERT INTO Alankaras_in_4_kattai (Mp3, Url, DownloadFlag) VALUES
  ('Alankaram_1', 'http://lessons.example/carnatic/audio/Alankaram_1.mp3', '0'),
  ('Alankaram_2', 'http://lessons.example/carnatic/audio/Alankaram_2.mp3', '0'),
  ('Alankaram_3', 'http://lessons.example/carnatic/audio/Alankaram_3.mp3', '0'),
  ('Alankaram_4', 'http://lessons.example/carnatic/audio/Alankaram_4.mp3', '0'),
  ('Alankaram_5', 'http://lessons.example/carnatic/audio/Alankaram_5.mp3', '0'),
  ('Alankaram_6', 'http://lessons.example/carnatic/audio/Alankaram_6.mp3', '0'),
  ('Alankaram_7', 'http://lessons.example/carnatic/audio/Alankaram_7.mp3', '0');
CREATE TABLE GEETHAMS (Mp3 TEXT, Url TEXT, DownloadFlag TEXT);
INSERT INTO GEETHAMS (Mp3, Url, DownloadFlag) VALUES
  ('Sri_Gananatha', 'http://lessons.example/carnatic/audio/Sri_Gananatha.mp3', '0'),
  ('Kunda_Gowra', 'http://lessons.example/carnatic/audio/Kunda_Gowra.mp3', '0'),
  ('Kereya_Neeranu', 'http://lessons.example/carnatic/audio/Kereya_Neeranu.mp3', '0'),
  ('Padumanabha', 'http://lessons.example/carnatic/audio/Padumanabha.mp3', '0'),
  ('Lambodara', 'http://lessons.example/carnatic/audio/Lambodara.mp3', '0'),
  ('Analekara', 'http://lessons.example/carnatic/audio/Analekara.mp3', '0'),
  ('Varaveena', 'http://lessons.example/carnatic/audio/Varaveena.mp3', '0'),
  ('Kamalajadala', 'http://lessons.example/carnatic/audio/Kamalajadala.mp3', '0'),
  ('Mandara_Dhara', 'http://lessons.example/carnatic/audio/Mandara_Dhara.mp3', '0'),
  ('Re_Re_Sri_Rama', 'http://lessons.example/carnatic/audio/Re_Re_Sri_Rama.mp3', '0'),
  ('Sri_Rama_Chandra', 'http://lessons.example/carnatic/audio/Sri_Rama_Chandra.mp3', '0'),
  ('Kamala_Sulochana', 'http://lessons.example/carnatic/audio/Kamala_Sulochana.mp3', '0'),
  ('Ghana_Shyama', 'http://lessons.example/carnatic/audio/Ghana_Shyama.mp3', '0'),
  ('Sri_Raja_Matangi', 'http://lessons.example/carnatic/audio/Sri_Raja_Matangi.mp3', '0');
CREATE TABLE SWARAJATIS (Mp3 TEXT, Url TEXT, DownloadFlag TEXT);
INSERT INTO SWARAJATIS (Mp3, Url, DownloadFlag) VALUES
  ('Rara_Venu', 'http://lessons.example/carnatic/audio/Rara_Venu.mp3', '0'),
  ('Samba_Shiva', 'http://lessons.example/carnatic/audio/Samba_Shiva.mp3', '0');
CREATE TABLE VARNAMS (Mp3 TEXT, Url TEXT, DownloadFlag TEXT);
INSERT INTO VARNAMS (Mp3, Url, DownloadFlag) VALUES
  ('Sankarabharanam', 'http://lessons.example/carnatic/audio/Sankarabharanam.mp3', '0'),
  ('Mohanam', 'http://lessons.example/carnatic/audio/Mohanam.mp3', '0'),
  ('Abogi', 'http://lessons.example/carnatic/audio/Abogi.mp3', '0'),
  ('Hamsadhwani', 'http://lessons.example/carnatic/audio/Hamsadhwani.mp3', '0'),
  ('Vasanta', 'http://lessons.example/carnatic/audio/Vasanta.mp3', '0'),
  ('Saveri', 'http://lessons.example/carnatic/audio/Saveri.mp3', '0'),
  ('Nava_Raga_Malika', 'http://lessons.example/carnatic/audio/Nava_Raga_Malika.mp3', '0'),
  ('Kalyani', 'http://lessons.example/carnatic/audio/Kalyani.mp3', '0'),
  ('Hanumath_Thodi', 'http://lessons.example/carnatic/audio/Hanumath_Thodi.mp3', '0'),
  ('Begada', 'http://lessons.example/carnatic/audio/Begada.mp3', '0'),
  ('Saranga', 'http://lessons.example/carnatic/audio/Saranga.mp3', '0'),
  ('Kamboji', 'http://lessons.example/carnatic/audio/Kamboji.mp3', '0'),
  ('Sri', 'http://lessons.example/carnatic/audio/Sri.mp3', '0'),
  ('Pantuvarali', 'http://lessons.example/carnatic/audio/Pantuvarali.mp3', '0'),
  ('Bilahari', 'http://lessons.example/carnatic/audio/Bilahari.mp3', '0'),
  ('Sahana', 'http://lessons.example/carnatic/audio/Sahana.mp3', '0'),
  ('Arabhi', 'http://lessons.example/carnatic/audio/Arabhi.mp3', '0'),
  ('Mukhari', 'http://lessons.example/carnatic/audio/Mukhari.mp3', '0'),
  ('Innam_En_Manam', 'http://lessons.example/carnatic/audio/Innam_En_Manam.mp3', '0'),
  ('Durbar', 'http://lessons.example/carnatic/audio/Durbar.mp3', '0'),
  ('Kedaragowlai', 'http://lessons.example/carnatic/audio/Kedaragowlai.mp3', '0'),
  ('Madhyamavati', 'http://lessons.example/carnatic/audio/Madhyamavati.mp3', '0'),
  ('Surutti', 'http://lessons.example/carnatic/audio/Surutti.mp3', '0'),
  ('Kalyani_Ata_Talam', 'http://lessons.example/carnatic/audio/Kalyani_Ata_Talam.mp3', '0'),
  ('Shankarabharanam_Ata_Talam', 'http://lessons.example/carnatic/audio/Shankarabharanam_Ata_Talam.mp3', '0'),
  ('Reethi_Gowlai', 'http://lessons.example/carnatic/audio/Reethi_Gowlai.mp3', '0'),
  ('Nalinakanthi', 'http://lessons.example/carnatic/audio/Nalinakanthi.mp3', '0'),
  ('Shanmukhapriya', 'http://lessons.example/carnatic/audio/Shanmukhapriya.mp3', '0'),
  ('Kanada', 'http://lessons.example/carnatic/audio/Kanada.mp3', '0'),
  ('Kamboji_Ata_Talam', 'http://lessons.example/carnatic/audio/Kamboji_Ata_Talam.mp3', '0');
