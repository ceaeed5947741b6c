-- The teachers that DatabaseTest expects: ids 1 to 3.
CREATE DATABASE IF NOT EXISTS school;
USE school;

DROP TABLE IF EXISTS Teacher;
CREATE TABLE Teacher (
	id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	firstname VARCHAR(50) NOT NULL,
	lastname VARCHAR(50) NOT NULL
);

INSERT INTO Teacher (id, firstname, lastname) VALUES
	(1, 'Mara', 'Ett'),
	(2, 'Sara', 'Du'),
	(3, 'Lara', 'Tre');
